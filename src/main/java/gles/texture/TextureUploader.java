/*
 * Configures whichever texture is currently bound for its GlTexture's target. It allocates level-0
 * storage only when the size, format, type and internal format are all known. It then always sets
 * nearest minification, linear magnification and edge clamping on both axes.
 */
package gles.texture;

import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs as a no-argument block returning Unit; it expects its texture to be bound on the active
 * unit before invoke is called.
 */
public final class TextureUploader extends Lambda implements Function0 {

    public final GlTexture texture;

    public final Integer internalFormat;

    public TextureUploader(GlTexture texture, Integer internalFormat) {
        // Arity 0, matching Function0.
        super(0);
        this.texture = texture;
        this.internalFormat = internalFormat;
    }

    @Override
    public final Object invoke() {
        // If any of the five values is null, the glTexImage2D call is skipped; the pixel pointer
        // is null, so the allocated storage gets no initial contents.
        if (this.texture.width != null && this.texture.height != null && this.texture.format != null &&
                this.internalFormat != null && this.texture.type != null) {
            GLES20.glTexImage2D(this.texture.target, 0, this.internalFormat, this.texture.width,
                    this.texture.height, 0, this.texture.format, this.texture.type, null);
        }
        GLES20.glTexParameterf(this.texture.target, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_NEAREST);
        GLES20.glTexParameterf(this.texture.target, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
        GLES20.glTexParameteri(this.texture.target, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
        GLES20.glTexParameteri(this.texture.target, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
        Egloo.checkGlError("glTexParameter");
        // The block has no result, so it returns Unit.
        return Unit.INSTANCE;
    }
}

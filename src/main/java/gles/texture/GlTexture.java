/*
 * Wraps an OpenGL ES texture name together with the texture unit and target it is bound to. The
 * constructor either adopts an id it is given or generates a new one. For a generated id it binds
 * the texture, lets TextureUploader set its sampling parameters, then unbinds it. Any GL call
 * meant for this texture has to run between bind and unbind, because GL acts on whatever texture
 * is currently bound.
 */
package gles.texture;

import android.opengl.GLES11Ext;
import android.opengl.GLES20;

import com.otaliastudios.opengl.core.Egloo;

import kotlin.jvm.internal.Intrinsics;

public final class GlTexture {

    /**
     * A GL_TEXTUREn constant passed straight to glActiveTexture, not a zero-based index.
     */
    public final int textureUnit;

    public final int target;

    public final int id;

    /**
     * The constructors leave this and the next three fields null, so TextureUploader never
     * allocates storage for a texture built here.
     */
    public final Integer width;

    public final Integer height;

    public final Integer format;

    public final Integer type;

    public GlTexture(int unit, int target, Integer textureId) {

        this.textureUnit = unit;
        this.target = target;
        this.width = null;
        this.height = null;
        this.format = null;
        this.type = null;
        int id;
        // A new texture name is generated only when no existing id is given
        if (textureId == null) {
            // glGenTextures writes the new name into buffer[0], and it is copied back into storage
            // before being read.
            int[] storage = new int[1];
            Intrinsics.checkNotNullParameter(storage, "storage");
            int[] buffer = new int[1];
            for (int index = 0; index < 1; index++) {
                buffer[index] = storage[index];
            }
            GLES20.glGenTextures(1, buffer, 0);
            storage[0] = buffer[0];
            Egloo.checkGlError("glGenTextures");
            id = storage[0];
        } else {
            id = textureId;
        }
        this.id = id;
        // An adopted id is neither bound nor reconfigured, so it keeps whatever parameters it
        // already has.
        if (textureId != null) {
            return;
        }
        TextureUploader textureUploader = new TextureUploader(this, null);
        Intrinsics.checkNotNullParameter(this, "<this>");
        Intrinsics.checkNotNullParameter(textureUploader, "block");
        // Binding must come first, since the uploader's glTexParameter calls act on the texture
        // bound to this target.
        bind();
        textureUploader.invoke();
        unbind();
    }

    // Bit 1 of defaults selects the default unit, bit 2 the default target
    public GlTexture(int unit, int target, Integer textureId, int defaults) {
        // For example, defaults 3 gives GL_TEXTURE0 and GL_TEXTURE_EXTERNAL_OES whatever unit and
        // target are passed, while defaults 0 uses both arguments unchanged.
        this((defaults & 1) != 0 ? GLES20.GL_TEXTURE0 : unit, (defaults & 2) != 0 ? GLES11Ext.GL_TEXTURE_EXTERNAL_OES : target, textureId);
    }

    public final void bind() {
        // The unit is made active first because glBindTexture binds to whichever unit is active.
        GLES20.glActiveTexture(this.textureUnit);
        GLES20.glBindTexture(this.target, this.id);
        Egloo.checkGlError("bind");
    }

    public final void unbind() {
        GLES20.glBindTexture(this.target, 0);
        // Leaves GL_TEXTURE0 active rather than restoring the unit that was active before bind.
        GLES20.glActiveTexture(GLES20.GL_TEXTURE0);
        Egloo.checkGlError("unbind");
    }
}

package recorder;

import android.media.MediaRecorder;

import java.io.File;

/**
 * Records the microphone into {@link #file}; mediaRecorder is set only while recording.
 */
public class AudioRecorder {
    public MediaRecorder mediaRecorder;
    public File file;

    /**
     * Starts recording; throws when the microphone cannot be prepared or started.
     */
    public boolean start() throws Exception {
        MediaRecorder recorder = new MediaRecorder();
        try {
            // MediaRecorder needs this order: source, format, encoder, output file, then prepare
            // and start.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            // file must be set before start; if it is null, this throws, and the recorder is
            // released and the exception rethrown.
            recorder.setOutputFile(file.getPath());
            recorder.prepare();
            recorder.start();
        } catch (Exception e) {
            // Releasing on failure keeps a half-set-up recorder from holding the microphone.
            recorder.release();
            throw e;
        }
        // This is assigned only after start succeeds, so stop never sees a recorder that did not
        // start.
        mediaRecorder = recorder;
        // Failure is always reported as a throw; false is never returned.
        return true;
    }

    /**
     * Stops and releases the recording, if one is running.
     */
    public void stop() {
        if (mediaRecorder != null) {
            try {
                // Throws when nothing was recorded yet; the recorder is released either way.
                mediaRecorder.stop();
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
            mediaRecorder.release();
            mediaRecorder = null;
        }
    }
}

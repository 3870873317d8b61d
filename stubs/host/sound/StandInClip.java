// Stand-in for a sound device: a clip that reads its sound, then runs for the sound's length from where it was
// started and stops, counting its starts. Its MASTER_GAIN control keeps the gain it is given.
package host.sound;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;

public class StandInClip implements Clip {
    public static final List<StandInClip> clips = new ArrayList<>();

    public int starts;
    private AudioFormat format;
    private int frameLength;
    private int framePosition;
    private long startedAt;
    private boolean running;
    private boolean open;
    private final List<LineListener> listeners = new ArrayList<>();
    private final FloatControl gain = new FloatControl(FloatControl.Type.MASTER_GAIN, -80f, 6f, 0.01f, -1, 0f, "dB") {
    };

    @Override
    public void open(AudioInputStream stream) throws LineUnavailableException, IOException {
        format = stream.getFormat();
        byte[] data = stream.readAllBytes();
        frameLength = data.length / Math.max(1, format.getFrameSize());
        open = true;
        synchronized (clips) {
            clips.add(this);
        }
        event(LineEvent.Type.OPEN);
    }

    @Override
    public void open(AudioFormat format, byte[] data, int offset, int bufferSize) {
        this.format = format;
        frameLength = bufferSize / Math.max(1, format.getFrameSize());
        open = true;
    }

    @Override
    public synchronized void start() {
        if (!open || running) return;
        starts++;
        startedAt = System.nanoTime();
        running = true;
        event(LineEvent.Type.START);
    }

    @Override
    public synchronized void stop() {
        if (!isRunning()) return;
        framePosition = getFramePosition();
        running = false;
        event(LineEvent.Type.STOP);
    }

    @Override
    public synchronized boolean isRunning() {
        // Reaching the end stops the clip without a STOP event, whereas a real clip sends STOP to
        // its listeners when playback runs out.
        if (running && getFramePosition() >= frameLength) {
            framePosition = frameLength;
            running = false;
        }
        return running;
    }

    @Override
    public synchronized int getFramePosition() {
        if (!running) return framePosition;
        long played = (long) ((System.nanoTime() - startedAt) / 1e9 * format.getFrameRate());
        return (int) Math.min(frameLength, framePosition + played);
    }

    @Override
    public synchronized void setFramePosition(int frames) {
        framePosition = Math.max(0, Math.min(frameLength, frames));
        startedAt = System.nanoTime();
    }

    @Override
    public int getFrameLength() {
        return frameLength;
    }

    @Override
    public long getMicrosecondLength() {
        return (long) (frameLength / format.getFrameRate() * 1_000_000);
    }

    @Override
    public long getMicrosecondPosition() {
        return (long) (getFramePosition() / format.getFrameRate() * 1_000_000);
    }

    @Override
    public void setMicrosecondPosition(long microseconds) {
        setFramePosition((int) (microseconds / 1_000_000.0 * format.getFrameRate()));
    }

    @Override
    public long getLongFramePosition() {
        return getFramePosition();
    }

    @Override
    public void setLoopPoints(int start, int end) {
    }

    /**
     * The count and the loop points are ignored, so the clip plays once to its end, whereas
     * Clip.loop repeats the loop section count times.
     */
    @Override
    public void loop(int count) {
        start();
    }

    @Override
    public void drain() {
        while (isRunning()) Thread.onSpinWait();
    }

    @Override
    public void flush() {
    }

    @Override
    public boolean isActive() {
        return isRunning();
    }

    @Override
    public AudioFormat getFormat() {
        return format;
    }

    @Override
    public int getBufferSize() {
        return frameLength * format.getFrameSize();
    }

    @Override
    public int available() {
        return 0;
    }

    @Override
    public float getLevel() {
        return AudioSystem.NOT_SPECIFIED;
    }

    @Override
    public Line.Info getLineInfo() {
        return new DataLine.Info(Clip.class, format);
    }

    @Override
    public void open() {
        open = true;
    }

    @Override
    public void close() {
        open = false;
        running = false;
        event(LineEvent.Type.CLOSE);
    }

    @Override
    public boolean isOpen() {
        return open;
    }

    @Override
    public Control[] getControls() {
        return new Control[]{gain};
    }

    @Override
    public boolean isControlSupported(Control.Type control) {
        return control == FloatControl.Type.MASTER_GAIN;
    }

    @Override
    public Control getControl(Control.Type control) {
        if (control != FloatControl.Type.MASTER_GAIN) throw new IllegalArgumentException("Unsupported control " + control);
        return gain;
    }

    @Override
    public void addLineListener(LineListener listener) {
        listeners.add(listener);
    }

    @Override
    public void removeLineListener(LineListener listener) {
        listeners.remove(listener);
    }

    private void event(LineEvent.Type type) {
        for (LineListener listener : listeners) listener.update(new LineEvent(this, type, getFramePosition()));
    }

}

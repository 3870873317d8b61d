// Stand-in for a sound device: a Java Sound mixer whose clips open their stream, run for its length and stop,
// with a MASTER_GAIN control. Offered only where the machine has no sound device of its own.
package host.sound;

import java.io.File;

import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class StandInMixerProvider extends MixerProvider {
    static final Mixer.Info INFO = new Mixer.Info("Stand-in sound device", "Solar host", "Plays nothing, keeps time", "1.0") {
    };

    @Override
    public Mixer.Info[] getMixerInfo() {
        String[] devices = new File("/dev/snd").list((dir, name) -> name.startsWith("pcm") && name.endsWith("p"));
        return devices != null && devices.length > 0 ? new Mixer.Info[0] : new Mixer.Info[]{INFO};
    }

    @Override
    public Mixer getMixer(Mixer.Info info) {
        if (info != INFO) throw new IllegalArgumentException("Not this provider's mixer: " + info);
        return new StandInMixer();
    }
}

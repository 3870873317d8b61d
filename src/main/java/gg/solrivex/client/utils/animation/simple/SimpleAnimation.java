package gg.solrivex.client.utils.animation.simple;

/**
 * Moves a value towards its target a little more each frame, faster the higher the speed.
 */
public class SimpleAnimation {

    private float value;
    private long lastMillis = System.currentTimeMillis();

    public void setAnimation(float target, double speed) {
        long now = System.currentTimeMillis();
        // The step is capped at 1 so a long pause snaps to the target instead of overshooting. 50
        // ms at speed 12 moves 60% of the way.
        float step = (float) Math.min(1.0, (now - lastMillis) / 1000.0 * speed);
        lastMillis = now;
        value += (target - value) * step;
    }

    public float getValue() {
        return value;
    }
}

/*
 * Draws a glowing cursor that eases toward the real mouse and leaves a fading trail. width and
 * height must be set before init, which centres the cursor and fills the trail with that point.
 * Each updateMouse call moves the cursor and records one trail point, and drawCursorEffect draws
 * trail, halo and dot with additive blending.
 */
package gg.solrivex.client.utils;

import gg.solrivex.bridge.Platform;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL11C;

public class CursorUtils {

    public static int width;
    public static int height;

    private static final int TRAIL_LENGTH = 20;
    // Ring buffer of recent smoothed cursor positions
    private static float[] trailX = new float[TRAIL_LENGTH];
    private static float[] trailY = new float[TRAIL_LENGTH];
    private static int trailIndex = 0;

    private static float cursorX = 0;
    private static float cursorY = 0;

    public static void init() {
        cursorX = width / 2f;
        cursorY = height / 2f;
        for (int i = 0; i < TRAIL_LENGTH; i++) {
            trailX[i] = cursorX;
            trailY[i] = cursorY;
        }
    }

    public static void updateMouse() {
        int mx = Platform.INSTANCE.getLWJGL().getMouse().getX();
        int my = Platform.INSTANCE.getLWJGL().getMouse().getY();

        // Ease the drawn cursor towards the real mouse position
        cursorX += (mx - cursorX) * 0.35f;
        cursorY += (my - cursorY) * 0.35f;

        trailX[trailIndex] = cursorX;
        trailY[trailIndex] = cursorY;

        // After the increment, trailIndex names the oldest entry, the next one to be overwritten.
        trailIndex = (trailIndex + 1) % TRAIL_LENGTH;
    }

    public static void drawCursorEffect() {
        GL11C.glEnable(GL11C.GL_BLEND);
        GL11C.glBlendFunc(GL11C.GL_SRC_ALPHA, GL11C.GL_ONE);

        // Oldest trail entry first, fading in towards the newest
        for (int i = 0; i < TRAIL_LENGTH; i++) {
            int index = (trailIndex + i) % TRAIL_LENGTH;

            // From oldest to newest, alpha rises from 0 to 0.475 while the radius shrinks from 12
            // to 2.5.
            float alpha = (i / (float) TRAIL_LENGTH) * 0.5f;
            GL11.glColor4f(1f, 0.8f, 0.6f, alpha);

            RenderUtils.drawCircle(trailX[index], trailY[index], 12 - i * 0.5f, 16);
        }

        GL11.glColor4f(1f, 0.9f, 0.7f, 0.35f);
        RenderUtils.drawCircle(cursorX, cursorY, 20, 32);

        GL11.glColor4f(1f, 1f, 1f, 1f);
        RenderUtils.drawCircle(cursorX, cursorY, 6, 16);

        // Restores standard alpha blending but leaves GL_BLEND enabled.
        GL11C.glBlendFunc(GL11C.GL_SRC_ALPHA, GL11C.GL_ONE_MINUS_SRC_ALPHA);
    }
}

/*
 * Immediate-mode OpenGL helpers for animated backgrounds driven by a time value t: a plasma grid
 * of coloured quads, drifting translucent circles and dark scanlines, plus shared circle and
 * cosine-palette helpers. drawPlasmaGrid colours every quad corner through colorVertex, while
 * drawBokeh and CursorUtils draw through drawCircle. Callers set the blend mode themselves, and
 * drawScanlines leaves additive blending set when it returns.
 */
package gg.solrivex.client.utils;

import org.lwjgl.opengl.GL11;

public class RenderUtils {

    public static void drawPlasmaGrid(float t, int step, int width, int height) {
        // The two ripple centres orbit points at one third and two thirds of the screen, swinging
        // up to 80–90 px across and 60–70 px down; they are computed once per call and shared by
        // every vertex.
        float cx1 = width * 0.33f + 80 * (float) Math.sin(t * 0.7);
        float cy1 = height * 0.42f + 60 * (float) Math.cos(t * 0.6);
        float cx2 = width * 0.66f + 90 * (float) Math.cos(t * 0.9);
        float cy2 = height * 0.58f + 70 * (float) Math.sin(t * 0.8);

        // step must be positive, since zero never advances the loops; the last row and column
        // reach the first multiple of step at or past the edge, e.g. width 100 with step 30 ends
        // at 120.
        for (int y = 0; y < height; y += step) {
            // One glBegin/glEnd batch per row, with four coloured vertices per cell.
            GL11.glBegin(GL11.GL_QUADS);
            for (int x = 0; x < width; x += step) {
                colorVertex(x, y, t, cx1, cy1, cx2, cy2);
                GL11.glVertex2f(x, y);

                colorVertex(x + step, y, t, cx1, cy1, cx2, cy2);
                GL11.glVertex2f(x + step, y);

                colorVertex(x + step, y + step, t, cx1, cy1, cx2, cy2);
                GL11.glVertex2f(x + step, y + step);

                colorVertex(x, y + step, t, cx1, cy1, cx2, cy2);
                GL11.glVertex2f(x, y + step);
            }
            GL11.glEnd();
        }
    }

    // Sums sine waves and two moving radial ripples, then maps the value through a cosine palette
    public static void colorVertex(float x, float y, float t, float cx1, float cy1, float cx2, float cy2) {
        float v = 0.0f;
        v += (float) Math.sin(x * 0.012 + t * 0.72);
        v += (float) Math.sin(y * 0.015 - t * 0.55);
        v += (float) Math.sin((x + y) * 0.009 + t * 0.31);
        float dx1 = x - cx1, dy1 = y - cy1;
        float dx2 = x - cx2, dy2 = y - cy2;
        v += (float) Math.sin(Math.sqrt(dx1 * dx1 + dy1 * dy1) * 0.024 - t * 0.95);
        v += (float) Math.sin(Math.sqrt(dx2 * dx2 + dy2 * dy2) * 0.02 + t * 0.8);

        // v is a sum of five sines and lies in [-5, 5], so v*0.2 spans one full palette cycle;
        // each channel stays in [0, 1], with phases 0, 2.1 and 4.2 separating them and drifting
        // slowly with t.
        float offset = 0.5f, amplitude = 0.5f;
        float r = offset + amplitude * (float) Math.cos(6.28318 * (v * 0.2f) + 0.0 + t * 0.1);
        float g = offset + amplitude * (float) Math.cos(6.28318 * (v * 0.2f) + 2.1 + t * 0.13);
        float bcol = offset + amplitude * (float) Math.cos(6.28318 * (v * 0.2f) + 4.2 + t * 0.16);

        GL11.glColor4f(r, g, bcol, 0.85f);
    }

    public static void drawBokeh(float t, int count, int width, int height) {
        GL11.glEnable(GL11.GL_POINT_SMOOTH);
        for (int i = 0; i < count; i++) {
            float fi = i + 1.0f;
            // Centres stay within 8–92% of width and 12–88% of height, and radii range from 18 to
            // 42; each circle's frequency and phase come from its index fi.
            float px = (float) (width * (0.5 + 0.42 * Math.sin(t * (0.15 + 0.01 * fi) + fi)));
            float py = (float) (height * (0.5 + 0.38 * Math.sin(t * (0.19 + 0.008 * fi) + fi * 1.37)));
            float r = 18.0f + 24.0f * (0.5f + 0.5f * (float) Math.sin(t * (0.9 + 0.03 * fi) + fi));

            float hue = (fi * 0.07f + t * 0.05f) % 1.0f;
            float[] c = cosinePalette(hue);
            GL11.glColor4f(c[0], c[1], c[2], 0.2f);
            drawCircle(px, py, r, 32);
        }
    }

    /**
     * Channels are a third of a cycle apart and each lies in [0, 1]; t and t + 1 give the same
     * colour.
     */
    public static float[] cosinePalette(float t) {
        float r = 0.5f + 0.5f * (float) Math.cos(6.28318 * (t + 0.0));
        float g = 0.5f + 0.5f * (float) Math.cos(6.28318 * (t + 0.33));
        float b = 0.5f + 0.5f * (float) Math.cos(6.28318 * (t + 0.67));
        return new float[]{r, g, b};
    }

    public static void drawCircle(float cx, float cy, float radius, int segments) {
        GL11.glBegin(GL11.GL_TRIANGLE_FAN);
        GL11.glVertex2f(cx, cy);
        // Using <= repeats the first rim vertex at angle 2π to close the fan; segments of 0 makes
        // every angle NaN.
        for (int i = 0; i <= segments; i++) {
            double angle = (double) i / segments * Math.PI * 2;
            float x = (float) (cx + Math.cos(angle) * radius);
            float y = (float) (cy + Math.sin(angle) * radius);
            GL11.glVertex2f(x, y);
        }
        GL11.glEnd();
    }

    public static void drawScanlines(float t, int width, int height) {
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glColor4f(0.0f, 0.0f, 0.0f, 0.06f);
        GL11.glBegin(GL11.GL_LINES);
        // Only even rows get a line, each darkening its row by 6% under alpha blending.
        for (int y = 0; y < height; y += 2) {
            GL11.glVertex2f(0, y);
            GL11.glVertex2f(width, y);
        }
        GL11.glEnd();
        // Ends in additive blending whatever mode was set before the call.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
    }
}

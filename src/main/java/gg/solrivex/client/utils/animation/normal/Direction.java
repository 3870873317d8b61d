/*
 * Animation direction with two values; opposite() returns BACKWARDS for FORWARDS and FORWARDS for
 * BACKWARDS.
 */
package gg.solrivex.client.utils.animation.normal;

public enum Direction
    {
        FORWARDS, BACKWARDS;

        public Direction opposite() {
            return this == FORWARDS ? BACKWARDS : FORWARDS;
        }
    }

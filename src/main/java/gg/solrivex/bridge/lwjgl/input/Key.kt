package gg.solrivex.bridge.lwjgl.input

import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.lwjgl.data.LWJGLVersion
import org.lwjgl.glfw.GLFW

/**
 * Holds one key's code for both input backends. Equality compares both codes, so two reads of the
 * same constant are equal even though each read builds a new instance. The constructor is
 * internal, so code outside the module gets keys only from the constants below.
 */
data class Key internal constructor(val lwjgl: Int, val glfw: Int) {

    /**
     * Chosen on every read from Platform.version. Only LWJGL_2 uses the lwjgl code; any other
     * version, ALL included, uses the GLFW code. Example: KEY_A gives 0x1E on 1.8.9 and GLFW_KEY_A
     * on 1.16.5.
     */
    val keyCode: Int
        get() = if(Platform.version.lwjglVersion == LWJGLVersion.LWJGL_2)
            lwjgl
        else
            glfw

    /**
     * Both this and keyName ask the keyboard on every read, passing the backend-specific keyCode,
     * so results are never cached.
     */
    val isKeyDown: Boolean
        get() = Platform.LWJGL.keyboard.isKeyDown(keyCode)

    val keyName: String
        get() = Platform.LWJGL.keyboard.getKeyName(keyCode)

    /**
     * Empty; it exists so the constants below can be declared as extensions and used as Key.KEY_A.
     */
    companion object
}

/** Unknown key **/
val Key.Companion.KEY_NONE get() = Key(0x00, GLFW.GLFW_KEY_UNKNOWN)  // Key combination was not mapped.

/** Numeric keys (top-row) **/
val Key.Companion.KEY_ESCAPE get() = Key(0x01, GLFW.GLFW_KEY_ESCAPE)  // Escape
/**
 * Every constant is a getter that builds a new Key on each access. The lwjgl codes are not
 * contiguous, so never derive one key by offsetting another's code.
 */
val Key.Companion.KEY_1 get() = Key(0x02, GLFW.GLFW_KEY_1)  // 1
val Key.Companion.KEY_2 get() = Key(0x03, GLFW.GLFW_KEY_2)  // 2
val Key.Companion.KEY_3 get() = Key(0x04, GLFW.GLFW_KEY_3)  // 3
val Key.Companion.KEY_4 get() = Key(0x05, GLFW.GLFW_KEY_4)   // 4
val Key.Companion.KEY_5 get() = Key(0x06, GLFW.GLFW_KEY_5)   // 5
val Key.Companion.KEY_6 get() = Key(0x07, GLFW.GLFW_KEY_6)   // 6
val Key.Companion.KEY_7 get() = Key(0x08, GLFW.GLFW_KEY_7)   // 7
val Key.Companion.KEY_8 get() = Key(0x09, GLFW.GLFW_KEY_8)   // 8
val Key.Companion.KEY_9 get() = Key(0x0A, GLFW.GLFW_KEY_9)   // 9
val Key.Companion.KEY_0 get() = Key(0x0B, GLFW.GLFW_KEY_0)   // 0
val Key.Companion.KEY_MINUS get() = Key(0x0C, GLFW.GLFW_KEY_MINUS)   // -
val Key.Companion.KEY_EQUALS get() = Key(0x0D, GLFW.GLFW_KEY_EQUAL) // =
val Key.Companion.KEY_BACK get() = Key(0x0E, GLFW.GLFW_KEY_BACKSPACE) // Backspace
val Key.Companion.KEY_TAB get() = Key(0x0F, GLFW.GLFW_KEY_TAB)  // Tab

/** Top row of letters **/
val Key.Companion.KEY_Q get() = Key(0x10, GLFW.GLFW_KEY_Q)   // Q
val Key.Companion.KEY_W get() = Key(0x11, GLFW.GLFW_KEY_W)   // W
val Key.Companion.KEY_E get() = Key(0x12, GLFW.GLFW_KEY_E)   // E
val Key.Companion.KEY_R get() = Key(0x13, GLFW.GLFW_KEY_R)   // R
val Key.Companion.KEY_T get() = Key(0x14, GLFW.GLFW_KEY_T)   // T
val Key.Companion.KEY_Y get() = Key(0x15, GLFW.GLFW_KEY_Y)   // Y
val Key.Companion.KEY_U get() = Key(0x16, GLFW.GLFW_KEY_U)   // U
val Key.Companion.KEY_I get() = Key(0x17, GLFW.GLFW_KEY_I)   // I
val Key.Companion.KEY_O get() = Key(0x18, GLFW.GLFW_KEY_O)  // O
val Key.Companion.KEY_P get() = Key(0x19, GLFW.GLFW_KEY_P)   // P
val Key.Companion.KEY_LBRACKET get() = Key(0x1A, GLFW.GLFW_KEY_LEFT_BRACKET) // [
val Key.Companion.KEY_RBRACKET get() = Key(0x1B, GLFW.GLFW_KEY_RIGHT_BRACKET)   // ]
val Key.Companion.KEY_RETURN get() = Key(0x1C, GLFW.GLFW_KEY_ENTER) // Enter on main keyboard
val Key.Companion.KEY_LCONTROL get() = Key(0x1D, GLFW.GLFW_KEY_LEFT_CONTROL) // Left Control

/** Middle row of letters **/
val Key.Companion.KEY_A get() = Key(0x1E, GLFW.GLFW_KEY_A)   // A
val Key.Companion.KEY_S get() = Key(0x1F, GLFW.GLFW_KEY_S)   // S
val Key.Companion.KEY_D get() = Key(0x20, GLFW.GLFW_KEY_D)   // D
val Key.Companion.KEY_F get() = Key(0x21, GLFW.GLFW_KEY_F)   // F
val Key.Companion.KEY_G get() = Key(0x22, GLFW.GLFW_KEY_G)   // G
val Key.Companion.KEY_H get() = Key(0x23, GLFW.GLFW_KEY_H)   // H
val Key.Companion.KEY_J get() = Key(0x24, GLFW.GLFW_KEY_J)   // J
val Key.Companion.KEY_K get() = Key(0x25, GLFW.GLFW_KEY_K)   // K
val Key.Companion.KEY_L get() = Key(0x26, GLFW.GLFW_KEY_L)   // L
val Key.Companion.KEY_SEMICOLON get() = Key(0x27, GLFW.GLFW_KEY_SEMICOLON) // ;
val Key.Companion.KEY_APOSTROPHE get() = Key(0x28, GLFW.GLFW_KEY_APOSTROPHE)   // '
val Key.Companion.KEY_GRAVE get() = Key(0x29, GLFW.GLFW_KEY_GRAVE_ACCENT) // Accent grave
val Key.Companion.KEY_LSHIFT get() = Key(0x2A, GLFW.GLFW_KEY_LEFT_SHIFT)// Left Shift

/** Bottom row of letters **/
val Key.Companion.KEY_BACKSLASH get() = Key(0x2B, GLFW.GLFW_KEY_BACKSLASH)   // \
val Key.Companion.KEY_Z get() = Key(0x2C, GLFW.GLFW_KEY_Z)   // Z
val Key.Companion.KEY_X get() = Key(0x2D, GLFW.GLFW_KEY_X)   // X
val Key.Companion.KEY_C get() = Key(0x2E, GLFW.GLFW_KEY_C)   // C
val Key.Companion.KEY_V get() = Key(0x2F, GLFW.GLFW_KEY_V)   // V
val Key.Companion.KEY_B get() = Key(0x30, GLFW.GLFW_KEY_B)   // B
val Key.Companion.KEY_N get() = Key(0x31, GLFW.GLFW_KEY_N)   // N
val Key.Companion.KEY_M get() = Key(0x32, GLFW.GLFW_KEY_M)   // M
val Key.Companion.KEY_COMMA get() = Key(0x33, GLFW.GLFW_KEY_COMMA) // ,
val Key.Companion.KEY_PERIOD get() = Key(0x34, GLFW.GLFW_KEY_PERIOD) // .
val Key.Companion.KEY_SLASH get() = Key(0x35, GLFW.GLFW_KEY_SLASH) // / (Forward slash)
val Key.Companion.KEY_RSHIFT get() = Key(0x36, GLFW.GLFW_KEY_RIGHT_SHIFT) // Right Shift

/** Modifier keys and Spacebar row **/
val Key.Companion.KEY_LMENU get() = Key(0x38, GLFW.GLFW_KEY_LEFT_ALT)   // Left Alt
val Key.Companion.KEY_SPACE get() = Key(0x39, GLFW.GLFW_KEY_SPACE)  // Space bar
val Key.Companion.KEY_CAPITAL get() = Key(0x3A, GLFW.GLFW_KEY_CAPS_LOCK)   // Caps Lock
val Key.Companion.KEY_F1 get() = Key(0x3B, GLFW.GLFW_KEY_F1)   // F1
val Key.Companion.KEY_F2 get() = Key(0x3C, GLFW.GLFW_KEY_F2)   // F2
val Key.Companion.KEY_F3 get() = Key(0x3D, GLFW.GLFW_KEY_F3)   // F3
val Key.Companion.KEY_F4 get() = Key(0x3E, GLFW.GLFW_KEY_F4)   // F4
val Key.Companion.KEY_F5 get() = Key(0x3F, GLFW.GLFW_KEY_F5)   // F5
val Key.Companion.KEY_F6 get() = Key(0x40, GLFW.GLFW_KEY_F6)   // F6
val Key.Companion.KEY_F7 get() = Key(0x41, GLFW.GLFW_KEY_F7)   // F7
val Key.Companion.KEY_F8 get() = Key(0x42, GLFW.GLFW_KEY_F8)   // F8
val Key.Companion.KEY_F9 get() = Key(0x43, GLFW.GLFW_KEY_F9)   // F9
val Key.Companion.KEY_F10 get() = Key(0x44, GLFW.GLFW_KEY_F10) // F10
val Key.Companion.KEY_NUMLOCK get() = Key(0x45, GLFW.GLFW_KEY_NUM_LOCK) // Num Lock
/**
 * The lwjgl codes jump from 0x45 to 0x57 here, so they do not follow list order.
 */
val Key.Companion.KEY_F11 get() = Key(0x57, GLFW.GLFW_KEY_F11) // F11
val Key.Companion.KEY_F12 get() = Key(0x58, GLFW.GLFW_KEY_F12) // F12
val Key.Companion.KEY_RMENU get() = Key(0xB8, GLFW.GLFW_KEY_RIGHT_ALT)   // Right Alt
val Key.Companion.KEY_PAUSE get() = Key(0xC5, GLFW.GLFW_KEY_PAUSE) // Pause

/** Arrow keys (Inverted T cluster) **/
val Key.Companion.KEY_UP get() = Key(0xC8, GLFW.GLFW_KEY_UP)    // UpArrow on arrow keypad
val Key.Companion.KEY_LEFT get() = Key(0xCB, GLFW.GLFW_KEY_LEFT) // LeftArrow on arrow keypad
val Key.Companion.KEY_RIGHT get() = Key(0xCD, GLFW.GLFW_KEY_RIGHT)   // RightArrow on arrow keypad
val Key.Companion.KEY_DOWN get() = Key(0xD0, GLFW.GLFW_KEY_DOWN)  // DownArrow on arrow keypad
val Key.Companion.KEY_DELETE get() = Key(0xD3, GLFW.GLFW_KEY_DELETE) // Delete on arrow keypad

/*
 * Kinds of setting control, passed to each setting as its type.
 */
package gg.solrivex.client.manager.setting

enum class SettingType {
    Switch,
    Checkbox,
    Slider,
    KeyBind,
    Color,
    Dropdown,
    TextBox,
    Button
}

/*
 * Base for menu widgets that edit one setting, exposing it as the typed `setting` property.
 */
package gg.solrivex.client.manager.screen.modmenu.component.settings

import gg.solrivex.client.manager.setting.Setting
import gg.solrivex.client.ui.component.Component

abstract class SettingComponent<T : Setting>(val setting: T, x: Float, y: Float, w: Float, h: Float) : Component(x, y, w, h)

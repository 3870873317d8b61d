/*
 * Draws the main menu: a centred panel with a side bar, a title, page buttons with a sliding
 * highlight, an edit button, and the body of the current page. The body comes from whichever
 * IMenu's page equals currentPage, and key presses and mouse releases go only to that menu. Clicks
 * inside the panel reach the hovered side components and the active menu, while clicks outside
 * close the screen. Render recalculates the panel's size and position from the base values every
 * frame. The side components, however, keep the coordinates they were given in init, and init must
 * run before any render or input because the menus are lateinit.
 */
package gg.solrivex.client.manager.screen.modmenu

import com.github.selroria.type.AnimatedFloat
import gg.solrivex.bridge.Platform
import gg.solrivex.bridge.lwjgl.input.KEY_ESCAPE
import gg.solrivex.bridge.lwjgl.input.Key
import gg.solrivex.bridge.minecraft.gui.IDrawContext
import gg.solrivex.client.Solar
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.screen.modmenu.component.EditButton
import gg.solrivex.client.manager.screen.modmenu.component.PageComponent
import gg.solrivex.client.manager.screen.modmenu.data.page.Page
import gg.solrivex.client.manager.screen.modmenu.menu.IMenu
import gg.solrivex.client.manager.screen.modmenu.menu.ModulesMenu
import gg.solrivex.client.manager.screen.modmenu.menu.MusicMenu
import gg.solrivex.client.manager.screen.modmenu.menu.SettingsMenu
import gg.solrivex.client.ui.component.Component
import gg.solrivex.client.utils.animation.simple.SimpleAnimation
import gg.solrivex.client.utils.input.InputUtils
import gg.solrivex.client.utils.math.downscale
import gg.solrivex.client.utils.math.upscale
import gg.solrivex.client.utils.screen.BlurScreen
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import java.awt.Color

class ModMenu : BlurScreen(20f) {
    private val alphaIntroAnimation = AnimatedFloat(
        animationTime = { 1000f },
        from = { 0f },
        to = { 255f }
    )

    /**
     * Unscaled sizes; width, height and sideWidth below are these values passed through upscale.
     */
    private var baseWidth = 500f
    private var baseHeight = 320f
    private var baseSideWidth = 40f

    var width = baseWidth
    var height = baseHeight
    var sideWidth = baseSideWidth
    var x = 0f
    var y = 0f

    private val bottomComponents = mutableListOf<Component>()

    /**
     * Read on every render and input call to choose the active menu; PageComponent receives this
     * screen as parent.
     */
    var currentPage = Page.MODULES
    private val pageComponents = mutableListOf<PageComponent>()
    private var currentPageY = 0f
    private val pageAnimation = SimpleAnimation()

    lateinit var modsMenu: ModulesMenu
    private lateinit var settingsMenu: SettingsMenu
    private lateinit var musicMenu: MusicMenu

    private lateinit var menus: List<IMenu>

    override fun `solar$init`() {
        // Position and scale come first because initComponents places its buttons from x, y,
        // sideWidth and height.
        setupPositionScale()
        initComponents()

        modsMenu = ModulesMenu(this)
        settingsMenu = SettingsMenu(this)
        musicMenu = MusicMenu(this)

        menus = listOf(modsMenu, settingsMenu, musicMenu)

        for (menu in menus) menu.init()
    }

    override fun `solar$render`(context: IDrawContext, mouseX: Int, mouseY: Int, tickDelta: Float) {
        super.`solar$render`(context, mouseX, mouseY, tickDelta)

        UI.render {
            // Keeps the panel centred if the window or scale changes, though the components built
            // in init do not move with it.
            setupPositionScale()

            UI.drawDropShadow(x, y, width, height, 25f, 7f, 5f, Color(0, 0, 0, 150))
            // Drawing inside is clipped to the panel's rounded outline with radius 25.
            UI.scissor(x, y, width, height, 25f) {
                val currentTheme = Solar.instance.themeManager.currentTheme

                UI.drawRoundedRect(x, y, width, height, 25f, UI.colorPaint(currentTheme.menuColor))
                UI.drawSelectRoundedRect(x, y, sideWidth, height, 25f, 0f, 25f, 0f, UI.colorPaint(currentTheme.sideColor))

                val title = "太陽"
                val titleFont = Fonts.notoSansJP_Medium(30f)
                UI.drawText(
                    text = title,
                    font = titleFont,
                    x = x + sideWidth / 2f - UI.getTextWidth(title, titleFont) / 2f,
                    y = y + 20f,
                    color = Color.WHITE
                )

                // The target offset is the page index times (20f.upscale() + 20), so the third
                // entry, index 2, aims for twice that step below the first; 18.0 is passed as the
                // animation's speed.
                pageAnimation.setAnimation(
                    Page.entries.indexOf(currentPage) *
                            (20f.upscale() + 20f),
                    18.0
                )
                // Starts from y + 150, the same top that initPages uses for the first page button.
                currentPageY = y + 150f + pageAnimation.value
                UI.drawRoundedRect(
                    x = x + sideWidth / 2f - 20f.upscale() / 2f,
                    y = currentPageY,
                    w = 20f.upscale(),
                    h = 20f.upscale(),
                    radius = 10f,
                    paint = UI.colorPaint(Solar.instance.themeManager.currentTheme.mainColor)
                )

                // Drawn after the highlight so the buttons sit above it.
                for (component in bottomComponents)
                    component.setupAndRender(mouseX, mouseY)
                for (pageComponent in pageComponents)
                    pageComponent.setupAndRender(mouseX, mouseY)

                renderPages(mouseX, mouseY)
            }
        }
    }

    override fun `solar$mouseClicked`(mouseX: Int, mouseY: Int, button: Int) {
        // The sound plays on every click, including one that closes the menu.
        Solar.instance.soundManager.clickSound.setVolume(1.0f)
        Solar.instance.soundManager.clickSound.playAndRestart()

        // The panel bounds are downscaled because they are kept in upscaled units while mouse
        // coordinates are not.
        if (InputUtils.isMouseOver(x.downscale(), y.downscale(), width.downscale(), height.downscale(), mouseX, mouseY)) {
            handlePages(mouseX, mouseY, button)
        } else {
            Platform.minecraft.closeScreen()
        }
    }

    private fun renderPages(mouseX: Int, mouseY: Int) {
        // The page title sits 40 units to the right of the side bar, level with the side title.
        UI.drawText(
            text = TranslationText.getFromKey(currentPage.title).translatedText,
            font = Fonts.notoSansJP_Medium(50f),
            x = x + sideWidth + 40f,
            y = y + 20f,
            color = Color.WHITE
        )

        for (menu in menus)
            if (currentPage == menu.page)
                menu.render(mouseX, mouseY)
    }

    /**
     * Every hovered component gets the press, and the active menu gets it too whether or not any
     * component was hit.
     */
    private fun handlePages(mouseX: Int, mouseY: Int, button: Int) {
        for (component in bottomComponents)
            if (component.hovered) component.mousePressed(mouseX, mouseY, button)
        for (pageComponent in pageComponents)
            if (pageComponent.hovered) pageComponent.mousePressed(mouseX, mouseY, button)

        for (menu in menus)
            if (currentPage == menu.page)
                menu.mousePressed(mouseX, mouseY, button)
    }

    override fun `solar$keyPressed`(code: Int, id: Char) {
        if (code == Key.KEY_ESCAPE.keyCode) {
            alphaIntroAnimation.setState(false)
        }

        for (menu in menus)
            if (currentPage == menu.page)
                menu.keyPressed(code, id)
    }

    override fun `solar$mouseReleased`(mouseX: Int, mouseY: Int, button: Int) {
        for (menu in menus)
            if (currentPage == menu.page)
                menu.mouseReleased(mouseX, mouseY, button)
    }

    private fun setupPositionScale() {
        val mc = Platform.minecraft
        width = baseWidth.upscale()
        height = baseHeight.upscale()
        sideWidth = baseSideWidth.upscale()
        // Centres the panel: half the window size minus half the panel size on each axis.
        x = mc.width / 2f - width / 2f
        y = mc.height / 2f - height / 2f
    }

    private fun initComponents() {
        initPages()

        bottomComponents.clear()

        // The edit button is centred in the side bar with a 20-unit gap above the panel's bottom
        // edge.
        val editSize = 20f.upscale()
        bottomComponents.add(
            EditButton(
                x = x + sideWidth / 2f - editSize / 2f,
                y = y + height - editSize - 20f,
                w = editSize,
                h = editSize
            )
        )
    }

    /**
     * Stacks one button per Page entry downward from y + 150, each one lower by its height plus
     * 20. With y = 0 and a button height of 30, they land at 150, 200 and 250.
     */
    private fun initPages() {
        pageComponents.clear()

        var offsetY = y + 150f

        for (page in Page.entries) {
            val button = PageComponent(
                page = page,
                parent = this,
                x = x + sideWidth / 2f - 20f.upscale() / 2f,
                y = offsetY
            )
            pageComponents.add(button)
            offsetY += button.h + 20f
        }
    }
}

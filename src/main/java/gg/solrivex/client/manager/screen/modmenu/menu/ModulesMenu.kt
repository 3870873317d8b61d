/*
 * Draws the modules page of the mod menu: a row of category tabs with a sliding highlight, and a
 * scrolling grid of module cards for the chosen category. init builds the tabs, fills the grid and
 * creates the scrollbar. Choosing a category rebuilds the cards. Cards keep the positions they got
 * when built, so a moved parent frame needs a new init. While a card's settings are open, only
 * open cards are drawn and receive presses.
 */
package gg.solrivex.client.manager.screen.modmenu.menu

import gg.solrivex.bridge.Platform
import gg.solrivex.client.Solar
import gg.solrivex.client.manager.language.TranslationText
import gg.solrivex.client.manager.module.data.Category
import gg.solrivex.client.manager.screen.modmenu.ModMenu
import gg.solrivex.client.manager.screen.modmenu.component.CategoryComponent
import gg.solrivex.client.manager.screen.modmenu.component.ModCardComponent
import gg.solrivex.client.manager.screen.modmenu.component.VerticalScrollbar
import gg.solrivex.client.manager.screen.modmenu.data.page.Page
import gg.solrivex.client.utils.animation.simple.SimpleAnimation
import gg.solrivex.client.utils.math.upscale
import gg.solrivex.client.utils.skia.UI
import gg.solrivex.client.utils.skia.font.Fonts
import gg.solrivex.client.utils.ui.GridBuilder
import gg.solrivex.client.utils.ui.ScrollUtil

class ModulesMenu(val parent: ModMenu) : IMenu {

    override val page = Page.MODULES

    var inSettings = false
    /**
     * Kept across init calls, so reopening the menu shows the last chosen category.
     */
    var currentCategory = Category.All
        private set
    val categoryWAnimation = SimpleAnimation()
    private val categoryXAnimation = SimpleAnimation()

    val categoryComponents = mutableListOf<CategoryComponent>()
    val modCards = mutableListOf<ModCardComponent>()

    private val scroll = ScrollUtil()
    private lateinit var scrollbar: VerticalScrollbar

    /**
     * The grid's left edge sits 25 past the sidebar.
     */
    private val viewX get() = parent.x + parent.sideWidth + 25f
    /**
     * The grid starts under the tabs: the tabs sit at y + 85 and are 20 upscaled tall, followed by
     * a 20 gap.
     */
    private val viewY get() = parent.y + 85f + 20f.upscale() + 20f
    /**
     * The view ends 20 above the menu's bottom edge.
     */
    private val viewHeight get() = parent.y + parent.height - 20f - viewY
    /**
     * The lowest card bottom minus the view top. With no cards the fallback is viewY, giving 0.
     * For example, cards reaching viewY + 450 give 450.
     */
    private val contentHeight get() = (modCards.maxOfOrNull { it.originalY + it.h } ?: viewY) - viewY

    override fun init() {
        // Closes any open settings view each time the page is initialised.
        inSettings = false
        initCategories()
        // Rebuilds the cards so they match the current frame and module list.
        setCurrentCategory(currentCategory)
        // The scrollbar sits 25 from the right edge and is 8 wide. Its heights are lambdas, so it
        // reads the content and view heights fresh on each use.
        scrollbar = VerticalScrollbar(
            parent.x + parent.width - 25f, viewY, 8f, viewHeight,
            { contentHeight }, { viewHeight }
        )
    }

    fun initCategories() {
        categoryComponents.clear()
        val font = Fonts.notoSansJP_Medium(25f)
        var offsetX = viewX
        // Lays the tabs out left to right from the grid's left edge. Each tab is as wide as its
        // translated title plus 20, with a gap of 10.
        for (category in Category.entries) {
            val w = UI.getTextWidth(TranslationText.getFromKey(category.title).translatedText, font) + 20f
            categoryComponents.add(CategoryComponent(category, parent, offsetX, parent.y + 85f, w, 20f.upscale()))
            offsetX += w + 10f
        }
    }

    fun setCurrentCategory(category: Category) {
        currentCategory = category
        modCards.clear()
        // Category.All shows every module. Other categories ask the manager for their modules.
        val modules = if (category == Category.All) Solar.instance.moduleManager.modules
        else Solar.instance.moduleManager.getModulesInCategory(category)

        // The column count is the free width divided by a cell plus its 15 gap, rounded down, with
        // at least 1. For example, a free width of 540 and a cell plus gap of 225 give 2 columns.
        val grid = GridBuilder(105f.upscale(), 105f.upscale(), 15f, ((parent.width - parent.sideWidth - 60f) / (105f.upscale() + 15f)).toInt().coerceAtLeast(1))
        for (module in modules) {
            // Each card takes the grid's current offset, and increment then moves to the next
            // cell.
            modCards.add(ModCardComponent(module, parent, viewX + grid.offsetX, viewY + grid.offsetY))
            grid.increment()
        }
        // Resets the scroll range, because the content height changes with the card list.
        scroll.setMax(contentHeight, viewHeight)
    }

    override fun render(mouseX: Int, mouseY: Int) {
        // In settings mode only cards with settings open are drawn, and the tabs and grid are
        // skipped.
        if (inSettings) {
            modCards.filter { it.settings }.forEach { it.setupAndRender(mouseX, mouseY) }
            return
        }

        val current = categoryComponents.firstOrNull { it.category == currentCategory }
        if (current != null) {
            // Eases the highlight's x and width towards the selected tab at speed 12 each frame,
            // so it slides between tabs.
            categoryXAnimation.setAnimation(current.x, 12.0)
            categoryWAnimation.setAnimation(current.w, 12.0)
            UI.drawRoundedRect(categoryXAnimation.value, current.y, categoryWAnimation.value, current.h, 10f,
                UI.colorPaint(Solar.instance.themeManager.currentTheme.mainColor))
        }
        categoryComponents.forEach { it.setupAndRender(mouseX, mouseY) }

        // The target is the scrollbar's currentScroll times maxScroll. For example, 0.5 with a
        // maximum of 300 gives 150.
        scroll.targetScroll = scrollbar.currentScroll * scroll.maxScroll
        scroll.onAnimation()
        // Clips to the grid's area, so cards scrolled past its edges are cut off.
        UI.scissor(viewX, viewY, parent.width - parent.sideWidth - 25f, viewHeight) {
            for (card in modCards) {
                // Recomputed from the card's original position each frame, so the scroll never
                // accumulates into y.
                card.y = card.originalY - scroll.scroll
                card.setupAndRender(mouseX, mouseY)
            }
        }
        scrollbar.setupAndRender(mouseX, mouseY)
        // Clears the wheel total that the mouse bridge accumulates, so the next frame starts
        // counting from zero.
        Platform.LWJGL.mouse.resetScroll()
    }

    override fun mousePressed(mouseX: Int, mouseY: Int, button: Int) {
        if (inSettings) {
            modCards.filter { it.settings }.forEach { it.mousePressed(mouseX, mouseY, button) }
            return
        }
        // Only the first hovered tab receives the press.
        categoryComponents.firstOrNull { it.hovered }?.mousePressed(mouseX, mouseY, button)
        if (scrollbar.hovered) scrollbar.mousePressed(mouseX, mouseY, button)
        // Every card receives the press, whether or not it is hovered.
        modCards.forEach { it.mousePressed(mouseX, mouseY, button) }
    }

    override fun mouseReleased(mouseX: Int, mouseY: Int, button: Int) {
        // The scrollbar gets every release even when it is not hovered.
        scrollbar.mouseReleased(mouseX, mouseY, button)
        modCards.forEach { it.mouseReleased(mouseX, mouseY, button) }
    }

    override fun keyPressed(code: Int, id: Char) {
        modCards.forEach { it.keyPressed(code, id) }
    }
}

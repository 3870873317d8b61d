/*
 * Exercises the client's tweaks inside a running game. One client, started once with a cleared
 * config, joined to a world and with its HUD hidden, is shared by every test. Each test flips a
 * global setting or a module and then checks counters or the call log that the game classes
 * record. Because the client and Solar's settings are shared, several tests put back what they
 * change, such as field_949, the bossbar and Animations modules, blocking and serverEntry.
 */
package gg.solrivex.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.authlib.GameProfile;

import gg.solrivex.bridge.Platform;
import gg.solrivex.bridge.minecraft.entity.IEntity;
import gg.solrivex.bridge.minecraft.shader.IShaderEffect;
import gg.solrivex.bridge.minecraft.util.IBox;
import gg.solrivex.bridge.minecraft.util.IIdentifier;
import gg.solrivex.client.interfaces.IMixinEntityLivingBase;
import gg.solrivex.client.manager.language.TranslationText;
import gg.solrivex.client.manager.module.impl.PingModule;
import gg.solrivex.client.manager.setting.BoolSetting;
import gg.solrivex.client.mixins.accessor.KeyBindingAccessor;
import gg.solrivex.client.utils.event.EventManager;
import gg.solrivex.client.utils.event.Subscribe;
import gg.solrivex.client.utils.event.impl.ReloadResourcesEvent;
import gg.solrivex.client.utils.event.impl.RenderTNTEvent;
import gg.solrivex.client.utils.event.impl.ShaderEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import net.minecraft.*;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** Each game tweak the mixins make, with its setting or module on and then off, in the stand-in game. */
class GameTweaksTest {
    /**
     * Set once in start and shared by every test in the class.
     */
    private static class_1600 client;

    /**
     * Looks up global settings, not module ones, by their display name.
     */
    private static BoolSetting setting(String name) {
        return Solar.getInstance().getSettingsManager().getBoolSetting(name);
    }

    @BeforeAll
    static void start() {
        // startInGame deletes the config, so settings start from their defaults, and it hides the
        // HUD so frames draw nothing with Skia.
        client = GameRun.startInGame();
    }

    @Test
    void worldRenderingFollowsTheSettings() {
        // A first method_2923 call with every setting at its default gives the baseline: stars,
        // clouds and fog are counted, while the hurt bob, view bob and stream indicator counters
        // stay at zero.
        class_530 world = client.field_3804;
        class_524 renderer = client.gameRenderer;
        client.method_2923();
        assertTrue(world.stars > 0 && world.clouds > 0 && renderer.fogs > 0);
        assertEquals(0, renderer.hurtBobs);
        assertEquals(0, renderer.viewBobs);
        assertEquals(0, renderer.streamIndicators);

        setting("Hide Stars").toggle();
        setting("Hide Clouds").toggle();
        setting("Hide Fog").toggle();
        setting("No Hurt Cam").toggle();
        setting("Minimal View Bobbing").toggle();
        // Snapshot the counters. With the three Hide settings on, another method_2923 call must
        // leave them unchanged, while No Hurt Cam and Minimal View Bobbing move the hurt and view
        // bob counters to one each.
        int stars = world.stars, clouds = world.clouds, fogs = renderer.fogs;
        client.method_2923();
        assertEquals(stars, world.stars);
        assertEquals(clouds, world.clouds);
        assertEquals(fogs, renderer.fogs);
        assertEquals(1, renderer.hurtBobs);
        assertEquals(1, renderer.viewBobs);

        // With field_949 at 1, the frame's ray trace is recorded as "collidable"; it is reset to 0
        // because later tests share the client.
        client.field_3823.field_949 = 1;
        client.method_2923();
        assertEquals("collidable", client.field_3803.lastRayTrace);
        client.field_3823.field_949 = 0;
    }

    @Test
    void shaderEventEffectsAreRenderedEachFrame() throws Exception {
        // The cast through Object compiles for unrelated types and succeeds only because the game
        // class carries the bridge interface at run time, which
        // gameClassesCarryTheBridgeInterfaces checks.
        class_1872 effect = (class_1872) (Object) Platform.INSTANCE.getMinecraft()
                .createShaderEffect((IIdentifier) (Object) new class_1653("shaders/post/motion_blur.json"));
        Object listener = new Object() {
            @Subscribe
            public void onShader(ShaderEvent event) {
                event.effects.add((IShaderEffect) (Object) effect);
            }
        };
        // The listener adds the effect during the first frame only, and the second frame runs
        // after unregistering. So renders must be exactly 1, showing that an added effect is drawn
        // for its frame and not kept afterwards.
        EventManager.register(listener);
        client.method_2923();
        EventManager.unregister(listener);
        client.method_2923();
        assertEquals(1, effect.renders);
    }

    @Test
    void hudCrosshairAndBossbarFollowTheirSettings() {
        class_371 hud = client.inGameHud;
        // With field_949 at 1, method_9429 stays true until Third Person Crosshair is on; back at
        // 0 it is true again even with the setting on.
        client.field_3823.field_949 = 1;
        assertTrue(hud.method_9429());
        setting("Third Person Crosshair").toggle();
        assertFalse(hud.method_9429());
        client.field_3823.field_949 = 0;
        assertTrue(hud.method_9429());

        // The first method_986 runs with the bossbar module in its starting state and the second
        // after toggling it; bossBarsDrawn ends at 1 in total, so exactly one call drew.
        // GameRun.toggle also clears the queued notification, and the second toggle restores the
        // module.
        hud.method_986();
        GameRun.toggle(TranslationText.MODULE_BOSSBAR);
        hud.method_986();
        assertEquals(1, hud.bossBarsDrawn);
        GameRun.toggle(TranslationText.MODULE_BOSSBAR);
    }

    @Test
    void particlesFollowTheSettings() {
        // At the default of Block Particles the drawn size is 0.1; once it is toggled, the same
        // call draws at 0.
        class_514 dust = new class_514();
        dust.method_1283(null, null, 0f, 0f, 0f, 0f, 0f, 0f);
        assertEquals(0.1f, dust.drawnSize);
        setting("Block Particles").toggle();
        dust.method_1283(null, null, 0f, 0f, 0f, 0f, 0f, 0f);
        assertEquals(0f, dust.drawnSize);

        // method_1283 and method_2558 each run twice, once before and once after Hide First Person
        // Potion Particles is toggled, and draws and ticks end at 1, so the setting stops both.
        class_509 spell = new class_509();
        spell.method_1283(null, null, 0f, 0f, 0f, 0f, 0f, 0f);
        spell.method_2558();
        setting("Hide First Person Potion Particles").toggle();
        spell.method_1283(null, null, 0f, 0f, 0f, 0f, 0f, 0f);
        spell.method_2558();
        assertEquals(1, spell.draws);
        assertEquals(1, spell.ticks);
    }

    @Test
    void oldAnimationsChangeTheHeldItemAndBlockHitting() {
        class_529 renderer = client.method_9392();
        renderer.setMainHand(new class_1071(class_1734.field_7014, 1));
        // class_2403.log holds calls as text lines such as "scale 0.85 0.85 0.85"; clearing it
        // before each render isolates what that one call adds.
        class_2403.log.clear();
        renderer.method_1354(0.5f);
        assertTrue(class_2403.log.contains("scale 0.85 0.85 0.85"), class_2403.log.toString());
        assertTrue(class_2403.log.contains("translate 0.08 -0.027 -0.33"), class_2403.log.toString());

        // A nonzero itemUseTicks makes the held-item render add a rotation about the Y axis,
        // logged as a rotate line ending in 0.0 1.0 0.0.
        client.field_10310.itemUseTicks = 10;
        class_2403.log.clear();
        renderer.method_1354(0.5f);
        assertTrue(class_2403.log.stream().anyMatch(line -> line.startsWith("rotate") && line.endsWith(" 0.0 1.0 0.0")), class_2403.log.toString());
        client.field_10310.itemUseTicks = 0;

        // In the Animations module's starting state, starting to break leaves method_9668 false,
        // and method_1238 sends a class_2066 carrying class_2066.class_2589.field_11709 as the
        // first packet.
        client.interactionManager.startBreaking(new class_2552(1, 2, 3));
        assertFalse(client.interactionManager.method_9668());
        client.interactionManager.method_1238();
        assertEquals(class_2066.class_2589.field_11709, ((class_2066) client.method_2960().sent.get(0)).action);

        class_418 inventory = new class_418();
        inventory.method_1028(client, 500, 300);
        // Expected x here is 160 + (500 - 176 - 324) / 2 = 160 + 0 = 160.
        assertEquals(160 + (500 - 176 - 324) / 2, inventory.x);

        // A third-person render for the blocking player must log translate -0.45 0.25 -0.07 and
        // render field_10993. The first-person render must then log the 0.83 0.88 0.85 scale
        // exactly once, directly after the 30 degree Y rotation.
        class_2505 thirdPerson = new class_2505(new class_570(new class_550()));
        client.field_10310.stackInHand = new class_1071(new class_1069(), 1);
        client.field_10310.blocking = true;
        class_2403.log.clear();
        thirdPerson.method_10295(client.field_10310, 0f, 0f, 0f, 0f, 0f, 0f, 0.0625f);
        assertTrue(class_2403.log.contains("translate -0.45 0.25 -0.07"), class_2403.log.toString());
        assertTrue(class_2403.log.contains("renderItem field_10993"));
        class_2403.log.clear();
        renderer.method_1354(0.5f);
        assertEquals(1, Collections.frequency(class_2403.log, "scale 0.83 0.88 0.85"), class_2403.log.toString());
        assertEquals(class_2403.log.indexOf("rotate 30.0 0.0 1.0 0.0") + 1, class_2403.log.indexOf("scale 0.83 0.88 0.85"));

        // With Animations toggled, none of those transforms appear, translate -0.0625 0.4375
        // 0.0625 shows once, method_9668 turns true and x becomes 160 + (500 - 176 - 200) / 2 =
        // 222.
        GameRun.toggle(TranslationText.MODULE_ANIMATIONS);
        class_2403.log.clear();
        renderer.method_1354(0.5f);
        thirdPerson.method_10295(client.field_10310, 0f, 0f, 0f, 0f, 0f, 0f, 0.0625f);
        assertFalse(class_2403.log.contains("scale 0.85 0.85 0.85"));
        assertFalse(class_2403.log.contains("scale 0.83 0.88 0.85"));
        assertFalse(class_2403.log.contains("translate -0.45 0.25 -0.07"));
        assertEquals(1, Collections.frequency(class_2403.log, "translate -0.0625 0.4375 0.0625"), class_2403.log.toString());
        client.interactionManager.startBreaking(new class_2552(1, 2, 3));
        assertTrue(client.interactionManager.method_9668());
        inventory.method_1028(client, 500, 300);
        assertEquals(160 + (500 - 176 - 200) / 2, inventory.x);
        GameRun.toggle(TranslationText.MODULE_ANIMATIONS);
        // Blocking is switched off again so later tests see a player that is not blocking.
        client.field_10310.blocking = false;
    }

    @Test
    void ownNametagAndCloakInThirdPerson() {
        class_550 dispatcher = new class_550();
        class_570 renderer = new class_570(dispatcher);
        // With field_11098 set to the local player, method_5781 for that player is true until the
        // Nametags module's Third Person Nametag setting is toggled.
        dispatcher.field_11098 = client.field_10310;
        assertTrue(renderer.method_5781(client.field_10310));
        Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_NAMETAGS).getBoolSetting("Third Person Nametag").toggle();
        assertFalse(renderer.method_5781(client.field_10310));

        // The local player binds the current cloak texture, and another profile binds a skin path
        // built from its name; capesRendered rises for both. With the cloak cleared, the local
        // player binds skins/Player.png, the name GameRun passes to the client.
        new class_2496(renderer).method_10284(client.field_10310, 0f, 0f, 0f, 0f, 0f, 0f, 0.0625f);
        assertEquals("minecraft:cosmetics/cloak/Anime-Cloak.png", renderer.boundTexture.toString());
        assertEquals(1, renderer.method_10308().capesRendered);
        new class_2496(renderer).method_10284(new class_1631(client.field_3803, new GameProfile(UUID.randomUUID(), "Other")), 0f, 0f, 0f, 0f, 0f, 0f, 0.0625f);
        assertEquals("minecraft:skins/Other.png", renderer.boundTexture.toString());
        assertEquals(2, renderer.method_10308().capesRendered);
        Solar.getInstance().getCosmeticManager().setCurrentCloak(null);
        new class_2496(renderer).method_10284(client.field_10310, 0f, 0f, 0f, 0f, 0f, 0f, 0.0625f);
        assertEquals("minecraft:skins/Player.png", renderer.boundTexture.toString());
    }

    @Test
    void itemNamesAreCachedUntilRenamed() {
        // nameLookups rises only when the cached name can't be reused: two reads cost one lookup,
        // and renaming or a change of field_963 forces another.
        class_1071 stack = new class_1071(new class_1069(), 1).method_6373("Sword");
        assertEquals("Sword", stack.method_4623());
        assertEquals("Sword", stack.method_4623());
        assertEquals(1, stack.nameLookups);
        stack.method_6373("Axe");
        assertEquals("Axe", stack.method_4623());
        assertEquals(2, stack.nameLookups);
        client.field_3823.field_963 = "de_DE";
        stack.method_4623();
        assertEquals(3, stack.nameLookups);
        client.field_3823.field_963 = "en_US";
        assertEquals("Axe", stack.method_4623());
        // Loading NBT with a name replaces the cached one, and after method_6330 the name reads as
        // null.
        class_322 nbt = new class_322();
        nbt.name = "Bow";
        stack.method_3433(nbt);
        assertEquals("Bow", stack.method_4623());
        stack.method_6330();
        assertNull(stack.method_4623());
    }

    @Test
    void tntRenderAndResourceReloadFireEvents() {
        // Events are kept in arrival order, so index 0 must be the entity from the class_577
        // render and index 1 the event fired by method_5854.
        List<Object> events = new ArrayList<>();
        Object listener = new Object() {
            @Subscribe
            public void onTnt(RenderTNTEvent event) {
                events.add(event.entity);
            }

            @Subscribe
            public void onReload(ReloadResourcesEvent event) {
                events.add(event);
            }
        };
        EventManager.register(listener);
        class_966 tnt = new class_966();
        new class_577(new class_550()).method_1602(tnt, 1, 2, 3, 0f, 0.5f);
        new class_1533().method_5854(client.method_5571());
        EventManager.unregister(listener);
        assertSame(tnt, events.get(0));
        assertTrue(events.get(1) instanceof ReloadResourcesEvent);
    }

    @Test
    void gameClassesCarryTheBridgeInterfaces() {
        // Each bridge interface reads the game object's data: the box gives its first and last
        // coordinate, the identifier splits solar:images/a.png at the colon, and yaw and pitch
        // come from field_3258 and field_3193.
        IBox box = (IBox) (Object) new class_231(1, 2, 3, 4, 5, 6);
        assertEquals(1, box.getMinX());
        assertEquals(6, box.getMaxZ());
        IIdentifier id = (IIdentifier) (Object) new class_1653("solar:images/a.png");
        assertEquals("solar", id.getNamespace());
        assertEquals("images/a.png", id.getPath());
        client.field_10310.field_3258 = 30f;
        client.field_10310.field_3193 = 15f;
        assertEquals(30f, ((IEntity) (Object) client.field_10310).getYawRotation());
        assertEquals(15f, ((IEntity) (Object) client.field_10310).getPitchRotation());
        assertEquals(6f, ((IMixinEntityLivingBase) (Object) client.field_10310).getArmSwingAnim());
        assertTrue(KeyBindingAccessor.getKeys().contains(client.field_3823.field_7657));
        // method_6146 must give the same x and z as method_10959 given the pitch and yaw set
        // above.
        class_236 look = client.field_10310.method_6146(0.5f);
        class_236 exact = client.field_10310.method_10959(15f, 30f);
        assertEquals(exact.x, look.x);
        assertEquals(exact.z, look.z);
        assertNotNull(client.method_5571());
        assertNull(client.field_3816);
        // PingModule shows field_1690 of the client's serverEntry as "42 ms"; the entry is cleared
        // afterwards so other tests see none.
        client.serverEntry = new class_485();
        client.serverEntry.field_1690 = 42;
        assertEquals("42 ms", ((PingModule) Solar.getInstance().getModuleManager().getModule(TranslationText.MODULE_PING)).getText());
        client.serverEntry = null;
    }
}

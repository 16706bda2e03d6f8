/*
 * Adds a coloured "Level: N" line above a player's name label, drawn after the label's own method
 * returns. It shows only when the config selects the LEVEL tag, the player is under 64 blocks
 * away, field_70154_o is null and PlayerDataService holds a positive level for the player's UUID
 * string. levelColor picks the number's colour, and the line rises one or two label steps
 * depending on whether slot 2 holds an objective.
 */
package me.velnonix.plexmod.mixin;

import me.velnonix.plexmod.core.config.PlexConfig;
import me.velnonix.plexmod.core.util.PlayerDataService;

import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.AbstractClientPlayer;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderPlayer;
import net.minecraft.scoreboard.ScoreObjective;

import org.lwjgl.opengl.GL11;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(RenderPlayer.class)
public abstract class MixinRenderPlayer {

    @Inject(method = "renderOffsetLivingLabel", at = @At("RETURN"))
    private void plexmod$renderLevelTag(AbstractClientPlayer player, double x, double y, double z,
                                         String str, float scale, double distSq, CallbackInfo ci) {
        if (PlexConfig.getInstance().getNametagExtraTag() != PlexConfig.NametagExtraTag.LEVEL) return;
        // distSq is a squared distance, so comparing against 64 * 64 = 4096 caps the tag at 64
        // blocks without a square root.
        if (distSq >= (64.0 * 64.0)) return;
        if (player.field_70154_o != null) return;

        String uuid = player.func_110124_au().toString();
        PlayerDataService.PlayerData data = PlayerDataService.getInstance().get(uuid);
        // A missing entry or a level of zero or below stops here, so levelColor only ever sees
        // positive levels.
        if (data == null || data.level <= 0) return;

        Minecraft mc = Minecraft.func_71410_x();
        FontRenderer fontRenderer = mc.field_71466_p;
        RenderManager renderManager = mc.func_175598_ae();

        String prefix = "Level: ";
        String levelStr = String.valueOf(data.level);
        int fullWidth = fontRenderer.func_78256_a(prefix + levelStr);
        int color = levelColor(data.level);

        double baseY = y + player.field_70131_O + 0.5;

        ScoreObjective healthObjective = player.func_96123_co().func_96539_a(2);
        // Adds a second line step when slot 2 holds an objective and the player is within 10
        // blocks (distSq < 100). Each step is line height × 1.15 × scale, e.g. 9 × 1.15 = 10.35
        // label units.
        if (healthObjective != null && distSq < 100.0) {
            baseY += fontRenderer.field_78288_b * 1.15F * scale;
        }

        // This step always applies, so the tag sits one step above the base height, or two when
        // the slot-2 objective is present and the player is near.
        baseY += fontRenderer.field_78288_b * 1.15F * scale;

        // Every early return is above this point, so once these calls begin the method always
        // reaches the closing calls at its end.
        GlStateManager.func_179094_E();
        GlStateManager.func_179109_b((float) x, (float) baseY, (float) z);
        GL11.glNormal3f(0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(-renderManager.field_78735_i, 0.0F, 1.0F, 0.0F);
        GlStateManager.func_179114_b(renderManager.field_78732_j, 1.0F, 0.0F, 0.0F);
        GlStateManager.func_179152_a(-scale, -scale, scale);
        GlStateManager.func_179140_f();

        // Both branches draw the same box and text; this one uses alpha 0x22 instead of 0x40 for
        // the box and prefix, and alone wraps the drawing in func_179097_i and func_179126_j.
        if (player.func_70093_af()) {
            GlStateManager.func_179132_a(false);
            GlStateManager.func_179097_i();
            GlStateManager.func_179147_l();
            GlStateManager.func_179120_a(770, 771, 1, 0);
            // The box spans the text plus one pixel each side around x 0: e.g. for text 48 wide it
            // runs from -25 to 25, the prefix starts at -24 and the number at -24 plus the prefix
            // width.
            Gui.func_73734_a(-fullWidth / 2 - 1, -1, fullWidth / 2 + 1, fontRenderer.field_78288_b, 0x22000000);
            fontRenderer.func_78276_b(prefix, -fullWidth / 2, 0, 0x22FFFF55);
            fontRenderer.func_78276_b(levelStr, -fullWidth / 2 + fontRenderer.func_78256_a(prefix), 0, color & 0x22FFFFFF);
            GlStateManager.func_179126_j();
            GlStateManager.func_179132_a(true);
            GlStateManager.func_179084_k();
        } else {
            GlStateManager.func_179132_a(false);
            GlStateManager.func_179147_l();
            GlStateManager.func_179120_a(770, 771, 1, 0);
            Gui.func_73734_a(-fullWidth / 2 - 1, -1, fullWidth / 2 + 1, fontRenderer.field_78288_b, 0x40000000);
            fontRenderer.func_78276_b(prefix, -fullWidth / 2, 0, 0xFFFF55);
            fontRenderer.func_78276_b(levelStr, -fullWidth / 2 + fontRenderer.func_78256_a(prefix), 0, color);
            GlStateManager.func_179132_a(true);
            GlStateManager.func_179084_k();
        }

        GlStateManager.func_179145_e();
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        GlStateManager.func_179121_F();
    }

    @Unique
    private static int levelColor(int level) {
        // Bands of 20: below 20 gray, then 20–39, 40–59, 60–79, and 80 or more 0xFF5555; e.g.
        // level 45 falls in the third band and gets 0x55FF55.
        if (level < 20) return 0xAAAAAA;
        if (level < 40) return 0x5555FF;
        if (level < 60) return 0x55FF55;
        if (level < 80) return 0xFFAA00;
        return 0xFF5555;
    }
}

/*
 * Replaces the in-game sidebar scoreboard with a custom one and hides the boss health bar in
 * lobbies. The scoreboard hook cancels the vanilla method every time and calls drawScoreboard,
 * passing a config flag that only decides whether red score numbers appear. drawScoreboard makes
 * three passes: it filters and trims the scores, measures the widest row, then draws rows
 * bottom-up with the title on top.
 */
package me.velnonix.plexmod.mixin;

import java.util.ArrayList;
import java.util.List;

import me.velnonix.plexmod.core.config.PlexConfig;
import me.velnonix.plexmod.core.util.GameDetectorUtil;
import me.velnonix.plexmod.feature.betterlobbies.BetterLobbiesFeature;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.Gui;
import net.minecraft.client.gui.GuiIngame;
import net.minecraft.client.gui.ScaledResolution;
import net.minecraft.scoreboard.Score;
import net.minecraft.scoreboard.ScoreObjective;
import net.minecraft.scoreboard.ScorePlayerTeam;
import net.minecraft.scoreboard.Scoreboard;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(GuiIngame.class)
public abstract class MixinGuiIngame extends Gui {

    @Inject(method = "renderBossHealth", at = @At("HEAD"), cancellable = true)
    private void onRenderBossHealth(CallbackInfo ci) {

        // The boss bar is untouched unless the lobby feature has an instance; only then does the
        // lobby check decide whether to cancel.
        if (BetterLobbiesFeature.getInstance() == null) {
            return;
        }
        if (GameDetectorUtil.isInLobby()) {
            ci.cancel();
        }
    }

    @Inject(method = "renderScoreboard", at = @At("HEAD"), cancellable = true)
    private void onRenderScoreboard(ScoreObjective objective, ScaledResolution resolution, CallbackInfo ci) {
        // Cancelling comes first, so the vanilla sidebar is never drawn, flag on or off.
        ci.cancel();
        boolean showRed = PlexConfig.getInstance().isFeatureEnabled("scoreboard_red");
        drawScoreboard(objective, resolution, showRed);
    }

    private void drawScoreboard(ScoreObjective scoreObjective, ScaledResolution scaledRes, boolean showNumbers) {
        Minecraft mc = Minecraft.func_71410_x();
        FontRenderer fr = mc.field_71466_p;
        Scoreboard scoreboard = scoreObjective.func_96682_a();
        List<Score> list = new ArrayList<>();
        for (Score score : scoreboard.func_96534_i(scoreObjective)) {
            String name = score.func_96653_e();
            // Skips names starting with "#" and keeps only the last 15, the highest, as the sorted
            // scores come lowest first.
            if (name != null && !name.startsWith("#")) {
                list.add(score);
                if (list.size() > 15) list.remove(0);
            }
        }
        // Width starts at the title and grows to the widest "name: score" text; the score is
        // measured even when numbers are hidden, so the board width doesn't change with the flag.
        int maxWidth = fr.func_78256_a(scoreObjective.func_96678_d());
        for (Score score : list) {
            ScorePlayerTeam team = scoreboard.func_96509_i(score.func_96653_e());
            String line = ScorePlayerTeam.func_96667_a(team, score.func_96653_e());
            String withScore = line + ": " + score.func_96652_c();
            maxWidth = Math.max(maxWidth, fr.func_78256_a(withScore));
        }
        int boardX = scaledRes.func_78326_a() - maxWidth - 3;
        // boardY is the bottom edge, centring the rows vertically: e.g. height 240 and 15 rows of
        // 9 give (240 + 135) / 2 = 187, so rows span 52 to 187.
        int boardY = (scaledRes.func_78328_b() + list.size() * fr.field_78288_b) / 2;
        int rightX = boardX + maxWidth + 1;
        int bgColor = 0x44000000;
        int titleBg = 0x66000000;
        int rowOff = 0;
        // Rows stack upward from boardY, so the first, lowest score sits at the bottom and the
        // last, highest at the top; an empty list draws nothing, not even the title.
        for (Score score : list) {
            ++rowOff;
            ScorePlayerTeam team = scoreboard.func_96509_i(score.func_96653_e());
            String line = ScorePlayerTeam.func_96667_a(team, score.func_96653_e());
            int rowY = boardY - rowOff * fr.field_78288_b;

            func_73734_a(boardX - 2, rowY, rightX, rowY + fr.field_78288_b, bgColor);
            fr.func_78276_b(line, boardX, rowY, 0xFFFFFF);

            if (showNumbers) {
                String numStr = " " + score.func_96652_c();
                // Starting at rightX minus the number's width makes it end flush with the board's
                // right edge.
                fr.func_78276_b(numStr, boardX + maxWidth - fr.func_78256_a(numStr) + 1, rowY, 0xFF5555);
            }

            // Only the top row adds the title: a darker band one line tall ending a pixel above
            // the row, a one-pixel strip closing that gap, and the title centred over maxWidth.
            if (rowOff == list.size()) {
                String title = scoreObjective.func_96678_d();
                func_73734_a(boardX - 2, rowY - fr.field_78288_b - 1, rightX, rowY - 1, titleBg);
                func_73734_a(boardX - 2, rowY - 1, rightX, rowY, bgColor);
                fr.func_78276_b(title, boardX + (maxWidth - fr.func_78256_a(title)) / 2,
                        rowY - fr.field_78288_b, 0xFFFFFF);
            }
        }
    }
}

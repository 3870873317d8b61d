package gg.solrivex.bridge.minecraft.scoreboard

/**
 * Implements IScoreboardUtils, which asks for nothing, so it has no body.
 */
class ScoreboardUtilsImpl : IScoreboardUtils

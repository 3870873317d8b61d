package gg.solrivex.bridge.minecraft.scoreboard

/**
 * Declares no members, so callers can hold it only as a type.
 */
interface IScoreboardUtils

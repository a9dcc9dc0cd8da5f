package com.pelrorex.world.features;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

// Enforces independent spacing/rarity for each cave by assigning each cave a distinct
// slot in every 16x16-chunk region and applying a per-cave rarity roll.
public class CaveDungeonSpacingManager {

    private static final int REGION_SIZE  = 16;
    /**
     * Must equal the lengths of CAVE_RARITY and CAVE_SLOTS, since caveIndex and slotIndex index
     * them.
     */
    private static final int CAVE_COUNT   = 8;

    // Per-cave rarity: a cave's selected chunk passes with a 1 in N chance.
    private static final int[] CAVE_RARITY = {4, 4, 4, 3, 3, 2, 2, 2};

    // Seeds
    private static final long SHARED_SALT = 0x0C2FCAE04E6L;
    private static final long RARITY_SALT   = 0x87F4C9F823L;

    // Slot layout: four corners + four edge midpoints in a 16x16 region.
    private static final int[][] CAVE_SLOTS = {
        {2, 2},
        {7, 2},
        {12, 2},
        {2, 7},
        {12, 7},
        {2, 12},
        {7, 12},
        {12, 12}
    };

    private CaveDungeonSpacingManager() {}

    /**
     * Returns true if {@code chunkX, chunkZ} is the one eligible chunk — and it
     * passes the cave's rarity roll — for {@code caveIndex} within its region.
     *
     * @param caveIndex cave index, 0-7
     */
    public static boolean isSelectedChunk(WorldGenLevel world, int chunkX, int chunkZ, int caveIndex) {
        // An out-of-range index returns false rather than reading past CAVE_RARITY.
        if (caveIndex < 0 || caveIndex >= CAVE_COUNT) {
            return false;
        }

        int regionX = Math.floorDiv(chunkX, REGION_SIZE);
        int regionZ = Math.floorDiv(chunkZ, REGION_SIZE);

        int localX = Math.floorMod(chunkX, REGION_SIZE);
        int localZ = Math.floorMod(chunkZ, REGION_SIZE);

        // caveIndex is not in this seed, so all caves in one region share a single rotation.
        long regionSeed = world.m_7328_()
            ^ (long) regionX * 341873128712L
            ^ (long) regionZ * 132897987541L
            ^ SHARED_SALT;
        RandomSource positionRandom = RandomSource.m_216335_(regionSeed);

        int rotation = positionRandom.m_188503_(CAVE_COUNT);
        // A shared offset mod 8 is a permutation, so two caves never share a slot in one region.
        // Example: rotation 3, cave 6 gives slot 1, local chunk (7, 2).
        int slotIndex = Math.floorMod(caveIndex + rotation, CAVE_COUNT);
        int selectedLocalX = CAVE_SLOTS[slotIndex][0];
        int selectedLocalZ = CAVE_SLOTS[slotIndex][1];
        if (localX != selectedLocalX || localZ != selectedLocalZ) {
            return false;
        }

        // Rarity roll: uses a separate seed from the position roll.
        int rarity = CAVE_RARITY[caveIndex];
        // A rarity of 1 or less passes without rolling.
        if (rarity <= 1) {
            return true;
        }
        // caveIndex in the seed lets each cave in the same region pass or fail on its own.
        long raritySeed = world.m_7328_()
            ^ (long) regionX * 42317861L
            ^ (long) regionZ * 374761393L
            ^ (long) caveIndex * 1442695040888963407L
            ^ RARITY_SALT;
        RandomSource rarityRandom = RandomSource.m_216335_(raritySeed);
        return rarityRandom.m_188503_(rarity) == 0;
    }
}

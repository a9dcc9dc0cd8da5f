/*
 * Decides from the world seed alone whether a chunk is the single Blade Temple spot of its
 * 16x16-chunk region. Each call reseeds from the seed and the region, so all chunks of one region
 * agree on the same chosen chunk; a second region-seeded roll then keeps or drops that chunk.
 */
package com.pelrorex.world.features;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

// Enforces one Blade Temple per sparse 16x16-chunk region with a rarity check.
public class BladeTempleSpacingManager {

    private static final int REGION_SIZE = 16;
    private static final int MARGIN = 4; // keeps placement away from region edges
    private static final int RARITY = 2;

    private static final long POSITION_SALT = 0x7283C91410L;
    private static final long RARITY_SALT = 0xBE48ba25D5L;

    private BladeTempleSpacingManager() {}

    public static boolean isSelectedChunk(WorldGenLevel world, int chunkX, int chunkZ) {
        // floorDiv and floorMod keep negative chunks in the right region: chunkX -1 gives region
        // -1 and local 15, not region 0 and local -1.
        int regionX = Math.floorDiv(chunkX, REGION_SIZE);
        int regionZ = Math.floorDiv(chunkZ, REGION_SIZE);

        int localX = Math.floorMod(chunkX, REGION_SIZE);
        int localZ = Math.floorMod(chunkZ, REGION_SIZE);

        long positionSeed = world.m_7328_()
            ^ (long) regionX * 341873128712L
            ^ (long) regionZ * 132897987541L
            ^ POSITION_SALT;
        RandomSource positionRandom = RandomSource.m_216335_(positionSeed);

        // With a margin of 4, the usable width is 8, so the chosen local coordinate lies in 4..11
        // on each axis.
        int usableSize = REGION_SIZE - (MARGIN * 2);
        int selectedLocalX = MARGIN + positionRandom.m_188503_(usableSize);
        int selectedLocalZ = MARGIN + positionRandom.m_188503_(usableSize);

        if (localX != selectedLocalX || localZ != selectedLocalZ) {
            return false;
        }

        long raritySeed = world.m_7328_()
            ^ (long) regionX * 42317861L
            ^ (long) regionZ * 374761393L
            ^ RARITY_SALT;
        RandomSource rarityRandom = RandomSource.m_216335_(raritySeed);

        // With rarity 2, about half of the regions keep their chosen chunk.
        return rarityRandom.m_188503_(RARITY) == 0;
    }
}

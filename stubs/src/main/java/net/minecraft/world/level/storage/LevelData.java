// Stand-in for Minecraft's LevelData: the world spawn point.
package net.minecraft.world.level.storage;

public class LevelData {
	public int xSpawn;
	public int ySpawn = 64;
	public int zSpawn;

	public int m_6789_() {
		return xSpawn;
	}

	public int m_6527_() {
		return ySpawn;
	}

	public int m_6526_() {
		return zSpawn;
	}
}

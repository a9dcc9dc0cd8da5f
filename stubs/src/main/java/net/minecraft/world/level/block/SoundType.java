// Stand-in for Minecraft's SoundType: a block's sound set (sounds are not played here).
package net.minecraft.world.level.block;

public class SoundType {
	public static final SoundType f_56742_ = new SoundType(1.0f, 1.0f);
	public static final SoundType f_56743_ = new SoundType(1.0f, 1.5f);
	public static final SoundType f_154677_ = new SoundType(1.0f, 1.0f);
	public final float volume;
	public final float pitch;

	public SoundType(float volume, float pitch) {
		this.volume = volume;
		this.pitch = pitch;
	}
}

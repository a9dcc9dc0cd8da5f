// Stand-in for Forge's InterModEnqueueEvent: posted when mods queue their inter-mod messages.
package net.minecraftforge.fml.event.lifecycle;

public class InterModEnqueueEvent extends ParallelDispatchEvent {
}

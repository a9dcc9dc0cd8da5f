// Stand-in for Forge's InterModProcessEvent: posted when mods read the inter-mod messages sent to them.
package net.minecraftforge.fml.event.lifecycle;

public class InterModProcessEvent extends ParallelDispatchEvent {
}

// Stand-in for Forge's RegisterCapabilitiesEvent: posted on the mod bus at load; each registered type's capability is marked registered.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.eventbus.api.Event;

public class RegisterCapabilitiesEvent extends Event {
	public <T> void register(Class<T> type) {
		CapabilityManager.register(type.getName());
	}
}

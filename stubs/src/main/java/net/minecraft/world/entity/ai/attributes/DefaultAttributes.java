// Stand-in for Minecraft's DefaultAttributes: the attribute supplier of each entity type, with a base one for the rest.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> SUPPLIERS = new HashMap<>();
	private static final AttributeSupplier BASE = AttributeSupplier.m_22244_().m_22268_(Attributes.f_22276_, 20).m_22268_(Attributes.f_22279_, 0.7)
			.m_22268_(Attributes.f_22281_, 1).m_22268_(Attributes.f_22277_, 16).m_22268_(Attributes.f_22284_, 0).m_22266_(Attributes.f_22278_).m_22265_();

	/** Plumbing: EntityAttributeCreationEvent writes here. */
	public static void put(EntityType<?> type, AttributeSupplier supplier) {
		SUPPLIERS.put(type, supplier);
	}

	/** getSupplier */
	public static AttributeSupplier m_22297_(EntityType<?> type) {
		return SUPPLIERS.getOrDefault(type, BASE);
	}

}

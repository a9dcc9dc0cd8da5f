/*
 * Builds a four-piece armor set on an anonymous ArmorMaterial that picks each piece's numbers by
 * the type's ordinal. On the client, one baked model serves every slot: the helmet and arms are
 * always attached, and the body and legs are chosen by slot. getArmorTexture returns one texture
 * for all slots. Each nested subclass fixes one type with m_41486_ properties.
 */
package net.pelrorex.item;

import java.util.Collections;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;
import net.pelrorex.client.model.Modeldaedricarmor;
import net.pelrorex.init.PelroRexModItems;

/**
 * Per-piece values are listed helmet first, in the order of ArmorItem.Type.
 */
public abstract class DaedricArmorItem extends ArmorItem {
	public DaedricArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			public int m_266425_(ArmorItem.Type type) {
				// The ordinal picks the entry, which is scaled by 40. For example, helmet 440,
				// chestplate 640, leggings 600 and boots 520. Any ordinal above 3 would throw.
				return new int[]{11, 16, 15, 13}[type.ordinal()] * 40;
			}

			public int m_7366_(ArmorItem.Type type) {
				// The same indexing without scaling gives 3, 8, 6 and 3.
				return new int[]{3, 8, 6, 3}[type.ordinal()];
			}

			public int m_6646_() {
				return 15;
			}

			public SoundEvent m_7344_() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_netherite"));
			}

			public Ingredient m_6230_() {
				return Ingredient.m_43927_(new ItemStack(PelroRexModItems.EBONY_INGOT.get()));
			}

			public String m_6082_() {
				return "daedric_armor";
			}

			public float m_6651_() {
				return 3f;
			}

			public float m_6649_() {
				// This is the only material here with a non-zero m_6649_, at 0.1f.
				return 0.1f;
			}
		}, type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
				// The full model is baked again on each call, whatever the slot.
				Modeldaedricarmor<?> armor = new Modeldaedricarmor<>(Minecraft.m_91087_().m_167973_().m_171103_(Modeldaedricarmor.LAYER_LOCATION));
				ModelPart empty = new ModelPart(Collections.emptyList(), Collections.emptyMap());
				// For FEET, the leg entries use the boot parts instead of the leg parts.
				boolean boots = slot == EquipmentSlot.FEET;
				// The body is left empty only for LEGS. For example, FEET gives Helmet,
				// Chestplate, both arms and both boots. head, right_arm and left_arm are filled
				// for every slot.
				return new HumanoidModel<>(new ModelPart(Collections.emptyList(), Map.of("head", armor.Helmet, "hat", empty, "body", slot == EquipmentSlot.LEGS ? empty : armor.Chestplate, "right_arm", armor.RightArm, "left_arm", armor.LeftArm,
						"right_leg", boots ? armor.RightBoot : armor.RightLeg, "left_leg", boots ? armor.LeftBoot : armor.LeftLeg)));
			}
		});
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// Every slot and type string map to this one texture file.
		return "more_divines:textures/entities/daedricarmor.png";
	}

	public static class Helmet extends DaedricArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
		}
	}

	public static class Chestplate extends DaedricArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties().m_41486_());
		}
	}

	public static class Leggings extends DaedricArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties().m_41486_());
		}
	}

	public static class Boots extends DaedricArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties().m_41486_());
		}
	}
}

/*
 * Builds a four-piece armor set on an anonymous ArmorMaterial whose per-piece numbers are picked
 * by the ordinal of the requested type. On the client, initializeClient swaps in baked custom
 * models for the head and chest slots only. The other slots keep the default model, and
 * getArmorTexture picks its texture path by slot. Four nested subclasses each fix one type and
 * pass new default Properties.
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
import net.pelrorex.client.model.ModelBladesarmor;
import net.pelrorex.client.model.Modelbladeshelmet;
import net.pelrorex.init.PelroRexModItems;

/**
 * Per-piece values are listed helmet first, in the order of ArmorItem.Type.
 */
public abstract class BladesArmorItem extends ArmorItem {
	public BladesArmorItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			public int m_266425_(ArmorItem.Type type) {
				// The array entry at the type's ordinal is multiplied by 25. For example, helmet
				// 11*25=275, chestplate 400, leggings 375 and boots 325. An ordinal past 3 would
				// throw ArrayIndexOutOfBoundsException.
				return new int[]{11, 16, 15, 13}[type.ordinal()] * 25;
			}

			public int m_7366_(ArmorItem.Type type) {
				// Indexed the same way without scaling, so the values run 2, 7, 5 and 2.
				return new int[]{2, 7, 5, 2}[type.ordinal()];
			}

			public int m_6646_() {
				return 12;
			}

			public SoundEvent m_7344_() {
				// The equip sound is looked up by id each time it is requested.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_iron"));
			}

			public Ingredient m_6230_() {
				// Each call builds a new single-stack Ingredient of MOONSTONE_INGOT.
				return Ingredient.m_43927_(new ItemStack(PelroRexModItems.MOONSTONE_INGOT.get()));
			}

			public String m_6082_() {
				return "blades_armor";
			}

			public float m_6651_() {
				return 1f;
			}

			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity living, ItemStack stack, EquipmentSlot slot, HumanoidModel<?> defaultModel) {
				// Leggings and boots return defaultModel, so they render through the layer
				// textures from getArmorTexture.
				if (slot != EquipmentSlot.HEAD && slot != EquipmentSlot.CHEST)
					return defaultModel;
				// Both model layers are baked again on every call. Only Helmet from the helmet
				// model and three parts of the chest model are used.
				ModelBladesarmor<?> armor = new ModelBladesarmor<>(Minecraft.m_91087_().m_167973_().m_171103_(ModelBladesarmor.LAYER_LOCATION));
				ModelPart helmet = new Modelbladeshelmet<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelbladeshelmet.LAYER_LOCATION)).Helmet;
				ModelPart empty = new ModelPart(Collections.emptyList(), Collections.emptyMap());
				// The root is given every child name HumanoidModel reads. Empty parts fill hat and
				// both legs, so those draw nothing while head, body and arms show the custom
				// parts.
				return new HumanoidModel<>(new ModelPart(Collections.emptyList(), Map.of("head", helmet, "hat", empty, "body", armor.Chestplate, "right_arm", armor.RightArm, "left_arm", armor.LeftArm, "right_leg", empty, "left_leg", empty)));
			}
		});
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		// The path is chosen by slot: HEAD gives bladeshelmet.png, CHEST gives bladesarmor.png,
		// LEGS gives blades_armor_layer_2.png and FEET gives blades_armor_layer_1.png.
		return "more_divines:textures/entities/" + (slot == EquipmentSlot.HEAD ? "bladeshelmet" : slot == EquipmentSlot.CHEST ? "bladesarmor" : "blades_armor_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1)) + ".png";
	}

	public static class Helmet extends BladesArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends BladesArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends BladesArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}

	public static class Boots extends BladesArmorItem {
		public Boots() {
			super(ArmorItem.Type.BOOTS, new Item.Properties());
		}
	}
}

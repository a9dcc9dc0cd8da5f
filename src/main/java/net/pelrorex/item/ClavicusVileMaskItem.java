/*
 * Defines a single-piece head armor item on an anonymous ArmorMaterial whose values do not depend
 * on the type. On the client, each render builds a HumanoidModel whose head is the baked mask part
 * and whose other six parts are empty. getArmorTexture returns one texture path for every slot.
 * Helmet is the only concrete subclass.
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
import net.pelrorex.client.model.Modelcvmask;
import net.pelrorex.init.PelroRexModItems;

public abstract class ClavicusVileMaskItem extends ArmorItem {
	public ClavicusVileMaskItem(ArmorItem.Type type, Item.Properties properties) {
		super(new ArmorMaterial() {
			public int m_266425_(ArmorItem.Type type) {
				// The type argument is ignored here and in m_7366_, so every piece would get the
				// same 385 and 3.
				return 385;
			}

			public int m_7366_(ArmorItem.Type type) {
				return 3;
			}

			public int m_6646_() {
				return 20;
			}

			public SoundEvent m_7344_() {
				// The sound is looked up by id on each request.
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("item.armor.equip_gold"));
			}

			public Ingredient m_6230_() {
				// Each call makes a new single-stack Ingredient of EBONY_INGOT.
				return Ingredient.m_43927_(new ItemStack(PelroRexModItems.EBONY_INGOT.get()));
			}

			public String m_6082_() {
				return "clavicus_vile_mask";
			}

			public float m_6651_() {
				return 2f;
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
				// The slot is not checked. Whatever slot asks for a model gets the mask, baked
				// again on each call.
				ModelPart mask = new Modelcvmask<>(Minecraft.m_91087_().m_167973_().m_171103_(Modelcvmask.LAYER_LOCATION)).mask;
				ModelPart empty = new ModelPart(Collections.emptyList(), Collections.emptyMap());
				// All seven child names HumanoidModel reads are supplied. Only head holds
				// geometry, and the other parts are empty so nothing else draws.
				return new HumanoidModel<>(new ModelPart(Collections.emptyList(), Map.of("head", mask, "hat", empty, "body", empty, "right_arm", empty, "left_arm", empty, "right_leg", empty, "left_leg", empty)));
			}
		});
	}

	@Override
	public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlot slot, String type) {
		return "more_divines:textures/entities/cvmask.png";
	}

	public static class Helmet extends ClavicusVileMaskItem {
		public Helmet() {
			// Unlike the Blades pieces, this passes properties that first go through m_41486_.
			super(ArmorItem.Type.HELMET, new Item.Properties().m_41486_());
		}
	}
}

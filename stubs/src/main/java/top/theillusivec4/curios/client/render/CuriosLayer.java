// Stand-in for Curios' render layer: hands each curio the wearer has on to the renderer registered for its item.
package top.theillusivec4.curios.client.render;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.CuriosRendererRegistry;

public class CuriosLayer<T extends LivingEntity, M extends EntityModel<T>> extends RenderLayer<T, M> {
	private final RenderLayerParent<T, M> renderer;

	public CuriosLayer(RenderLayerParent<T, M> renderer) {
		super(renderer);
		this.renderer = renderer;
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource buffer, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		CuriosApi.getCuriosInventory(entity).ifPresent(inventory -> inventory.getCurios().forEach((identifier, handler) -> {
			// Every slot's stack is drawn with no check of per-slot render toggles or cosmetic
			// stacks, both of which real Curios consults first.
			for (int i = 0; i < handler.getSlots(); i++) {
				ItemStack stack = handler.getStacks().getStackInSlot(i);
				SlotContext context = new SlotContext(identifier, entity, i);
				CuriosRendererRegistry.getRenderer(stack.m_41720_()).ifPresent(curio -> curio.render(stack, context, poseStack, renderer, buffer, packedLight, limbSwing, limbSwingAmount, partialTick, ageInTicks, netHeadYaw, headPitch));
			}
		}));
	}
}

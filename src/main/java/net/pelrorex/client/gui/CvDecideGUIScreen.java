/*
 * Client container screen offering two buttons. Each press sends a CvDecideGUIButtonMessage to the
 * server, carrying a button index and the x, y, z copied from the CvDecideGUIMenu, and at once
 * runs the same handleButtonAction on the client. Both buttons are also stored in the static
 * guistate map shared with the menu class. The background step only resets render state, and
 * m_280003_ is left empty.
 */
package net.pelrorex.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.pelrorex.PelroRexMod;
import net.pelrorex.network.CvDecideGUIButtonMessage;
import net.pelrorex.world.inventory.CvDecideGUIMenu;

public class CvDecideGUIScreen extends AbstractContainerScreen<CvDecideGUIMenu> {
	/**
	 * This is the same map object as CvDecideGUIMenu.guistate, so entries written here are seen
	 * through the menu class and outlive this screen instance.
	 */
	private final static HashMap<String, Object> guistate = CvDecideGUIMenu.guistate;
	private final Level world;
	/**
	 * These are copied once from the container, and every button message carries them unchanged.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_the_rueful_axe;
	Button button_masque_of_clavicus_vile;

	public CvDecideGUIScreen(CvDecideGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The button offsets below fit these 176: 39 + 98 + 39 = 176 centres the first button, and
		// 15 + 145 leaves 16 on the right for the second.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blend is switched on and straight back off with nothing drawn in between, so the net
		// effect is opaque white shader color with blending disabled.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here: m_6915_ is called on f_96541_.f_91074_ and true is
		// returned, so super never handles that key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_the_rueful_axe = Button.m_253074_(Component.m_237115_("gui.more_divines.cv_decide_gui.button_the_rueful_axe"), e -> {
			// The server message goes first, then the local call with the same index 0 and
			// coordinates, so both sides run the action for one press.
			PelroRexMod.PACKET_HANDLER.sendToServer(new CvDecideGUIButtonMessage(0, x, y, z));
			CvDecideGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 39, this.f_97736_ + 53, 98, 20).m_253136_();
		// The key is "button:" plus the field name, and another m_7856_ call replaces the entry
		// with the newly built button.
		guistate.put("button:button_the_rueful_axe", button_the_rueful_axe);
		this.m_142416_(button_the_rueful_axe);
		// Index 1 selects the second action; this button sits lower, at offset 15, 88, and is
		// wider at 145.
		button_masque_of_clavicus_vile = Button.m_253074_(Component.m_237115_("gui.more_divines.cv_decide_gui.button_masque_of_clavicus_vile"), e -> {
			PelroRexMod.PACKET_HANDLER.sendToServer(new CvDecideGUIButtonMessage(1, x, y, z));
			CvDecideGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 88, 145, 20).m_253136_();
		guistate.put("button:button_masque_of_clavicus_vile", button_masque_of_clavicus_vile);
		this.m_142416_(button_masque_of_clavicus_vile);
	}
}

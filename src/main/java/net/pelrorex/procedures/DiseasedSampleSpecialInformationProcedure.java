/*
 * Returns the text of the component that Component.m_237115_ builds from the
 * "diseased_sample.description" key.
 */
package net.pelrorex.procedures;

import net.minecraft.network.chat.Component;

public class DiseasedSampleSpecialInformationProcedure {
	public static String execute() {
		return Component.m_237115_("diseased_sample.description").getString();
	}
}

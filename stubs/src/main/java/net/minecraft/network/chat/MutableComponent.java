// Stand-in for Minecraft's MutableComponent: a Component that further parts can be appended to.
package net.minecraft.network.chat;

import java.util.ArrayList;
import java.util.List;

public class MutableComponent implements Component {
	private final String text;
	private final String key;
	private final Object[] args;
	private final List<Component> siblings = new ArrayList<>();

	MutableComponent(String text, String key, Object[] args) {
		this.text = text;
		this.key = key;
		this.args = args;
	}

	public MutableComponent m_7220_(Component sibling) {
		siblings.add(sibling);
		return this;
	}

	public MutableComponent append(Component sibling) {
		return m_7220_(sibling);
	}

	@Override
	public String getString() {
		StringBuilder out = new StringBuilder(key == null ? text : key);
		if (key != null && args.length > 0) {
			out.append('[');
			for (int i = 0; i < args.length; i++)
				out.append(i > 0 ? ", " : "").append(args[i] instanceof Component c ? c.getString() : String.valueOf(args[i]));
			out.append(']');
		}
		for (Component sibling : siblings)
			out.append(sibling.getString());
		return out.toString();
	}

	@Override
	public MutableComponent m_6881_() {
		MutableComponent copy = new MutableComponent(text, key, args);
		copy.siblings.addAll(siblings);
		return copy;
	}

	@Override
	public String toString() {
		// Gives the same text as getString, while Minecraft's toString prints the component's
		// structure.
		return getString();
	}
}

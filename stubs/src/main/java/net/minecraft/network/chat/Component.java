// Stand-in for Minecraft's Component: chat text, literal or a translation key with arguments (no language file).
package net.minecraft.network.chat;

public interface Component {
	/** The literal text, or a translation key followed by its arguments in brackets when it has any; then the appended parts. */
	String getString();

	MutableComponent m_6881_();

	default MutableComponent copy() {
		return m_6881_();
	}

	static MutableComponent m_237113_(String text) {
		return new MutableComponent(text, null, new Object[0]);
	}

	static MutableComponent literal(String text) {
		return m_237113_(text);
	}

	static MutableComponent m_237115_(String key) {
		return new MutableComponent(null, key, new Object[0]);
	}

	static MutableComponent translatable(String key) {
		return m_237115_(key);
	}

	static MutableComponent m_237110_(String key, Object... args) {
		return new MutableComponent(null, key, args);
	}
}

// Stand-in for Minecraft's HolderSet: a set of holders; Named is the contents of a tag.
package net.minecraft.core;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.tags.TagKey;

public interface HolderSet<T> {
	Stream<Holder<T>> m_203614_();

	default Stream<Holder<T>> stream() {
		return m_203614_();
	}

	class Named<T> implements HolderSet<T> {
		private final List<Holder<T>> contents;

		public Named(TagKey<T> key, List<Holder<T>> contents) {
			this.contents = List.copyOf(contents);
		}

		@Override
		public Stream<Holder<T>> m_203614_() {
			return contents.stream();
		}
	}
}

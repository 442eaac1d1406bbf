package all.digitalclock;

import android.graphics.drawable.ColorDrawable;

/**
 * Look of a {@link TemplateView}. A null background leaves the template's own.
 */
public class NativeTemplateStyle {

	private ColorDrawable mainBackgroundColor;

	public ColorDrawable getMainBackgroundColor() {
		return mainBackgroundColor;
	}

	public static class Builder {
		private final NativeTemplateStyle styles = new NativeTemplateStyle();

		public Builder withMainBackgroundColor(ColorDrawable mainBackgroundColor) {
			styles.mainBackgroundColor = mainBackgroundColor;
			return this;
		}

		public NativeTemplateStyle build() {
			return styles;
		}
	}
}

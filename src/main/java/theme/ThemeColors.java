package theme;

/** The drawing code's name for the app palette. */
public final class ThemeColors extends app.theme.AppPalette {
}

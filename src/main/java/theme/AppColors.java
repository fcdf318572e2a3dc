package theme;

/** The settings screens' name for the app palette. */
public final class AppColors extends app.theme.AppPalette {
}

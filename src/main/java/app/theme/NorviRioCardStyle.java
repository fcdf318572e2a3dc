package app.theme;

/** The card screens' name for the app palette. */
public final class NorviRioCardStyle extends AppPalette {
}

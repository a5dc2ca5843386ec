package app.actions;

/** Gender's companion object, as AgeCompanion is Age's: it holds no members. */
public final class GenderCompanion {
}

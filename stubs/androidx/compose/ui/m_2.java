// Forwards the obfuscated name androidx.compose.ui.m_2 (Modifier.Companion) to the real Compose UI library.
package androidx.compose.ui;

public final class m_2 {
    private m_2() {}

    public static final Modifier.Companion a = Modifier.Companion;
}

// Stands in for h0.m_2, compose foundation's selection OffsetProvider under R8's name (an internal interface there).
package h0;

public interface m_2 extends androidx.compose.foundation.text.selection.OffsetProvider {
}

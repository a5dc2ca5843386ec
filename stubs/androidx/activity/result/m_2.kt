// Forwards the obfuscated name androidx.activity.result.m_2 (PickVisualMediaRequest) to the real activity library.
package androidx.activity.result

typealias m_2 = PickVisualMediaRequest

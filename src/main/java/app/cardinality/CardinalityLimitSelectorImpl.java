/*
 * Implements the OpenTelemetry SDK's CardinalityLimitSelector interface and adds no members of its
 * own.
 */
package app.cardinality;

import io.opentelemetry.sdk.metrics.internal.export.CardinalityLimitSelector;

public final class CardinalityLimitSelectorImpl implements CardinalityLimitSelector {
}

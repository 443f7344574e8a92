package ads.bridge;

/** How an AdTargetingRule compares a version: any, at least, below, or one of a list (in this order). */
public enum RuleType {
    ANY,
    GREATER_OR_EQUAL,
    LESS_THAN,
    CONTAINS
}

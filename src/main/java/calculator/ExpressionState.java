package calculator;

import stack.ObjectStack;

/**
 * Working state of one evaluation: the expression with its end marker, the postfix output, and
 * the operator and value stacks.
 */
public class ExpressionState {
    public String expression;
    /**
     * Each stack has room for 64 entries of its own element type.
     */
    public ObjectStack output = new ObjectStack(new String[64]);
    public ObjectStack operators = new ObjectStack(new char[64]);
    public ObjectStack values = new ObjectStack(new double[64]);
}

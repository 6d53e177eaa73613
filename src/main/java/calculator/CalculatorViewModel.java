package calculator;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/**
 * Input state of the calculator: the expression being typed, the last result and the three
 * display lines. Evaluation itself is done by AbsCalFragment.
 */
public class CalculatorViewModel extends ViewModel {
    public String expression = "";
    public String result = "";
    /**
     * After "=", a digit starts over, while an operator continues from result.
     */
    public boolean justEvaluated;
    public boolean pointAdded;
    public boolean evalOk;
    public ExpressionState expressionState = new ExpressionState();
    public MutableLiveData<SizedText> funcData = new MutableLiveData<>();
    public MutableLiveData<SizedText> equalData = new MutableLiveData<>();
    public MutableLiveData<SizedText> historyData = new MutableLiveData<>();

    public void inputDigit(String d) {
        // A digit after "=" starts a new expression.
        if (justEvaluated) {
            expression = "";
            result = "";
            justEvaluated = false;
            pointAdded = false;
        }
        expression += d;
        // The expression is shown at 50 sp. The "=" line gets 0 so it keeps its current size.
        funcData.setValue(new SizedText(expression, 50));
        equalData.setValue(new SizedText("=", 0));
        refresh();
    }

    public void inputOperator(String op) {
        // An operator after "=" continues from the result, or from nothing after an error.
        if (justEvaluated) {
            expression = evalOk ? result : "";
            justEvaluated = false;
        }
        // Nothing is added when the expression is empty, so an expression never starts with an
        // operator.
        if (expression.isEmpty()) {
            return;
        }
        char last = expression.charAt(expression.length() - 1);
        // A new operator replaces a trailing one, so "5+" followed by "×" gives "5×", not "5+×".
        if (last == '+' || last == '-' || last == '×' || last == '÷') {
            expression = expression.substring(0, expression.length() - 1);
        }
        expression += op;
        // A new number follows, so it may take its own decimal point.
        pointAdded = false;
        funcData.setValue(new SizedText(expression, 50));
        equalData.setValue(new SizedText("=", 0));
        refresh();
    }

    public void clear() {
        expression = "";
        result = "";
        justEvaluated = false;
        pointAdded = false;
        evalOk = false;
        // historyData is left alone, so the last history line stays visible after clearing.
        funcData.setValue(new SizedText("", 50));
        equalData.setValue(new SizedText("=", 0));
    }

    /**
     * Called after every key; a successful "=" becomes the history line.
     */
    public void refresh() {
        if (justEvaluated && evalOk) {
            historyData.setValue(new SizedText(expression + "=" + result, 0));
        }
    }
}

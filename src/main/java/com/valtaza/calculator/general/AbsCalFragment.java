/*
 * Turns calculator key presses into edits of a shared CalculatorViewModel and shows its text data
 * in the fragment's views. Subclasses supply every key and display view through the abstract
 * getters. initView gives each non-null key a click listener that vibrates first, and initObserve
 * binds the view model's three SizedText live data to the function, result and history views.
 * Digit, operator and clear keys hand off to the view model. The point, delete and equals keys
 * edit vm.expression, vm.result and the flags directly, then publish new SizedText and call
 * refresh. Equals checks the expression, turns it into postfix using the stacks in
 * ExpressionState, and evaluates that postfix.
 */
package com.valtaza.calculator.general;

import android.app.Service;
import android.os.Vibrator;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import calculator.CalculatorViewModel;
import calculator.ExpressionState;
import calculator.SizedText;

import java.math.BigDecimal;
import java.math.MathContext;

import stark.common.basic.base.BaseFragment;

import stack.ObjectStack;

public abstract class AbsCalFragment<DB extends ViewDataBinding> extends BaseFragment<CalculatorViewModel, DB> {

    /**
     * vm.pointAdded marks that the number being typed already has a point, so a point is added at
     * most once per number. For example, "" becomes "0." and "12+" becomes "12+0.". The point
     * character comes from the key's label.
     */
    private void pointClick(View view) {
        CalculatorViewModel vm = mViewModel;

        String pointTemp = getPoint().getText().toString();
        String lastPoint;
        // 如果先前已经算过数，清除结果重新开始
        if (vm.justEvaluated) {
            // After "=", a point starts a new expression, so pressing it shows "0." rather than
            // editing the old one.
            vm.expression = "";
            vm.result = "";
            vm.justEvaluated = false;
        }
        // 如果当前表达式为空，自动补0
        if (vm.expression.equals("")) {
            vm.expression = "0.";
            vm.pointAdded = true;
        } else {
            lastPoint = vm.expression.substring(vm.expression.length() - 1);
            // 如果点前面是运算符，自动补0
            if (lastPoint.equals("+") || lastPoint.equals("-") || lastPoint.equals("×") || lastPoint.equals("÷")) {
                // pointAdded is set here so the block below does not append a second point after
                // the automatic "0.".
                vm.expression += "0.";
                vm.pointAdded = true;
            }
        }
        // 仅当没有加过"."时才进入该代码块
        if (!vm.pointAdded) {
            vm.expression += pointTemp;
            vm.pointAdded = true;
        }
        // While editing, the expression is drawn large and the result line shows only "="; size 0
        // makes updateViewText keep the current text size.
        vm.funcData.setValue(new SizedText(vm.expression, 50));
        vm.equalData.setValue(new SizedText("=", 0));
        vm.refresh();
    }

    // 算法：首先检查表达式是否合法，
    //       其次把中缀表达式转换成后缀表达式放到output栈中，运算符暂存在operators栈中，
    //       按两运算符的优先级表决定压栈还是出栈，
    //       最后用values栈计算后缀表达式得到最终结果
    private void equalClick(View view) {
        CalculatorViewModel vm = mViewModel;

        ExpressionState state = vm.expressionState;
        // 检查表达式：不能以运算符开头，运算符不能相连或结尾，遇到"÷0"时检查除数是否为0
        state.expression = vm.expression + "!";
        boolean checkOk = true;
        int index = 0;
        while (index < state.expression.length()) {
            // The length is at most 1 only when vm.expression is empty; its only character is then
            // "!", so an empty expression fails the check.
            if (state.expression.length() <= 1) {
                char current = state.expression.charAt(index);
                if (current == '+' || current == '-' || current == '×' || current == '÷' || current == '!') {
                    checkOk = false;
                    break;
                }
                index++;
                continue;
            }
            char current = state.expression.charAt(index);
            if (current == '!') {
                break;
            }
            int nextIndex = index + 1;
            char next = state.expression.charAt(nextIndex);
            // Rejects an operator at the start, two operators in a row, or an operator just before
            // the end marker, e.g. "×3", "3+×2" and "5-".
            if (index == 0 && (current == '+' || current == '-' || current == '×' || current == '÷')
                    || (current == '+' || current == '-' || current == '×' || current == '÷')
                    && (next == '+' || next == '-' || next == '×' || next == '÷')
                    || (current == '+' || current == '-' || current == '×' || current == '÷')
                    && next == '!') {
                checkOk = false;
                break;
            }
            if (current != '÷' || next != '0') {
                index++;
                continue;
            }
            // For "÷" followed by '0', scans to the next operator or "!" and parses the divisor
            // text between them. "6÷0.5" passes and the check resumes at that operator; "6÷0" and
            // "6÷0.0" fail.
            char divisorEnd;
            do {
                index++;
                divisorEnd = state.expression.charAt(index);
            } while (divisorEnd != '+' && divisorEnd != '-' && divisorEnd != '×' && divisorEnd != '÷'
                    && divisorEnd != '!');
            // 除数为0时表达式错误，否则从除数后的字符继续检查
            if (Double.parseDouble(state.expression.substring(nextIndex, index)) == 0.0) {
                checkOk = false;
                break;
            }
        }
        if (checkOk) {
            // The stacks live in the shared ExpressionState, so they are emptied before each
            // conversion to keep the previous run's entries out.
            state.output.clear();
            state.operators.clear();
            state.values.clear();
            state.expression = vm.expression + "!";
            char temp;
            // forward is the index of the previous operator, so substring(forward + 1, i) is the
            // number just ended; starting at -1 makes the first number begin at index 0.
            int forward = -1;
            for (int i = 0; i < state.expression.length(); i++) {
                temp = state.expression.charAt(i);
                // temp为运算符或结束符时
                if (temp == '+' || temp == '-' || temp == '×' || temp == '÷' || temp == '!') {
                    // Each number is pushed in Double's text form, e.g. "3" becomes "3.0".
                    state.output.push("" + Double.parseDouble(state.expression.substring(forward + 1, i)));
                    if (temp == '!') {
                        // 遇到结束符时，把剩余的运算符依次弹出到output栈
                        while (state.operators.size > 0) {
                            ObjectStack operators = state.operators;
                            // The operators left over go to output top first, in last-in-first-out
                            // order.
                            state.output.push("" + ((char[]) operators.elements)[--operators.size]);
                        }
                        state.operators.size = 0;
                    } else {
                        // Pops top operators to output until the new one can be pushed. For
                        // "2+3×4", "×" beats "+" and is pushed, giving 2.0 3.0 4.0 × +. For
                        // "2×3+4", "+" pops "×" first, giving 2.0 3.0 × 4.0 +.
                        while (true) {
                            ObjectStack operators = state.operators;
                            int size = operators.size;
                            // 栈为空时，字符直接压栈
                            if (size == 0) {
                                ((char[]) operators.elements)[size] = temp;
                            } else {
                                char[] signs = (char[]) operators.elements;
                                char topSign = signs[size - 1];
                                // 行为新运算符，列为栈顶运算符，顺序为 + - × ÷
                                char[][] priority = {{'=', '<', '<', '<', '>'}, {'<', '=', '<', '<', '>'},
                                        {'>', '>', '=', '<', '>'}, {'>', '>', '<', '=', '>'}, {'<', '<', '<', '<', '='}};
                                int tempIndex;
                                // Any operator other than '-', '×' or '÷' maps to index 0, the '+'
                                // row or column.
                                if (temp == '-') {
                                    tempIndex = 1;
                                } else if (temp == '×') {
                                    tempIndex = 2;
                                } else if (temp == '÷') {
                                    tempIndex = 3;
                                } else {
                                    tempIndex = 0;
                                }
                                int topIndex;
                                if (topSign == '-') {
                                    topIndex = 1;
                                } else if (topSign == '×') {
                                    topIndex = 2;
                                } else if (topSign == '÷') {
                                    topIndex = 3;
                                } else {
                                    topIndex = 0;
                                }
                                // '<' and '=' pop the top and test the new top again. Popping on
                                // '=' makes equal operators group from the left: "8-3-2" gives 8 3
                                // - 2 -, which is 3.
                                switch (priority[tempIndex][topIndex]) {
                                    case '<':
                                    case '=':
                                        state.output.push("" + ((char[]) operators.elements)[--operators.size]);
                                        continue;
                                    case '>':
                                        signs[size] = temp;
                                        break;
                                    default:
                                        continue;
                                }
                            }
                            // Both the empty-stack path and the '>' path reach here, committing
                            // the character just written at index size.
                            operators.size = size + 1;
                            break;
                        }
                    }
                    forward = i;
                }
            }
            // 以下为最终输出结果即"="后的结果
            double result = 0;
            // Walks the postfix output. Each operator takes the right operand first, since it was
            // pushed last, then the left, and pushes the result. For example 2.0 3.0 4.0 × + gives
            // 12, then 14.
            for (int j = 0; j < state.output.size; j++) {
                if (((String[]) state.output.elements)[j].equals("+") || ((String[]) state.output.elements)[j].equals("-")
                        || ((String[]) state.output.elements)[j].equals("×") || ((String[]) state.output.elements)[j].equals("÷")) {
                    ObjectStack values = state.values;
                    double left;
                    double right;
                    right = ((double[]) values.elements)[--values.size];
                    left = ((double[]) values.elements)[--values.size];
                    switch (((String[]) state.output.elements)[j]) {
                        case "+":
                            result = left + right;
                            break;
                        case "-":
                            result = left - right;
                            break;
                        case "×":
                            result = left * right;
                            break;
                        case "÷":
                            //处理除0操作
                            if (right != 0)
                                result = left / right;
                            break;
                    }
                    ((double[]) state.values.elements)[state.values.size++] = result;
                } else {
                    state.values.push(((String[]) state.output.elements)[j]);
                }
            }
            // After the whole postfix has been reduced, the single remaining value is at index 0.
            double res = ((double[]) state.values.elements)[0];
            // Counts digits after the point in Double's text, e.g. "0.3333333333333333" has 16,
            // which rounds to 8 significant digits, giving 0.33333333. The result is written without
            // an exponent, because an operator continues from it and "1.0E-4" would split at its sign.
            if (("" + res).length() - ("" + res).indexOf(".") - 1 > 6) {
                vm.result = new BigDecimal(String.valueOf(res)).divide(BigDecimal.ONE, new MathContext(8)).toPlainString();
            } else
                vm.result = new BigDecimal(String.valueOf(res)).toPlainString();
            // After evaluating, the expression shrinks to size 30 and the result line grows to 50,
            // moving the emphasis to the answer.
            vm.funcData.setValue(new SizedText(vm.expression, 30));
            vm.equalData.setValue(new SizedText("=" + vm.result, 50));
            vm.evalOk = true;
        } else {
            vm.funcData.setValue(new SizedText(vm.expression, 30));
            // A failed check shows an error message in place of the result and clears evalOk.
            vm.equalData.setValue(new SizedText("表达式错误！", 50));
            vm.evalOk = false;
        }
        // Set in both branches, so the next point or delete key starts over instead of editing
        // what is on screen.
        vm.justEvaluated = true;
        vm.refresh();
    }

    /**
     * After an evaluation, or with at most one character left, delete clears the whole calculator;
     * otherwise it drops the last character. Deleting a digit leaves pointAdded unchanged.
     */
    private void delClick(View view) {
        CalculatorViewModel vm = mViewModel;

        if (vm.justEvaluated || vm.expression.length() <= 1)
            vm.clear();
        else {
            char temp = vm.expression.charAt(vm.expression.length() - 1);
            // Deleting an operator or a point leaves the previous number's digits at the end; the
            // point is used when that number has one.
            if (temp == '+' || temp == '-' || temp == '×' || temp == '÷' || temp == '.')
                vm.pointAdded = vm.expression.substring(0, vm.expression.length() - 1).matches(".*\\.[^-+×÷]*");
            vm.expression = vm.expression.substring(0, vm.expression.length() - 1);
            vm.funcData.setValue(new SizedText(vm.expression, 50));
        }
        vm.refresh();
    }

    @Override
    public CalculatorViewModel initViewModel() {
        // A provider built from this fragment scopes the view model to the fragment, so each
        // fragment instance has its own calculator state.
        return new ViewModelProvider(this).get(CalculatorViewModel.class);
    }

    @Override
    public void initObserve() {
        super.initObserve();
        // Observers are tied to this fragment's lifecycle and call the matching updateViewText
        // wrapper for each new SizedText.
        mViewModel.funcData.observe(this, this::funcChanged);
        mViewModel.equalData.observe(this, this::equalExpressionChanged);
        mViewModel.historyData.observe(this, this::historyChanged);
    }

    /**
     * A null view or null text is skipped. A size of 0 or less changes only the text and keeps the
     * view's current size.
     */
    private void updateViewText(TextView textView, SizedText text) {
        if (textView == null || text == null) {
            return;
        }
        textView.setText(text.text);
        if (text.size > 0) {
            textView.setTextSize(text.size);
        }
    }

    /**
     * observers of the view model's text data.
     */

    private void funcChanged(SizedText text) {
        updateViewText(getFuncView(), text);
    }

    private void equalExpressionChanged(SizedText text) {
        updateViewText(getEqualExpressionView(), text);
    }

    private void historyChanged(SizedText text) {
        updateViewText(getHistoryView(), text);
    }

    /**
     * abstract functions.
     */

    public abstract TextView getNum0();

    public abstract TextView getNum1();

    public abstract TextView getNum2();

    public abstract TextView getNum3();

    public abstract TextView getNum4();

    public abstract TextView getNum5();

    public abstract TextView getNum6();

    public abstract TextView getNum7();

    public abstract TextView getNum8();

    public abstract TextView getNum9();

    public abstract TextView getPoint();

    public abstract TextView getAdd();

    public abstract TextView getSub();

    public abstract TextView getMulti();

    public abstract TextView getDivide();

    public abstract TextView getEqualSign();

    /**
     * The three display views receive funcData, equalData and historyData in turn.
     */
    public abstract TextView getFuncView();

    public abstract TextView getEqualExpressionView();

    public abstract TextView getHistoryView();

    /**
     * These keys are typed as plain View because only their clicks are used, not their labels.
     */
    public abstract View getAc();

    public abstract View getDel();

    public abstract View getChange();

    private void num7Click(View view) {
        // Digits pass the key's label text, so the label is what gets appended.
        mViewModel.inputDigit(getNum7().getText().toString());
    }

    private void num8Click(View view) {
        mViewModel.inputDigit(getNum8().getText().toString());
    }

    private void num9Click(View view) {
        mViewModel.inputDigit(getNum9().getText().toString());
    }

    private void addClick(View view) {
        mViewModel.inputOperator(getAdd().getText().toString());
    }

    private void subClick(View view) {
        mViewModel.inputOperator(getSub().getText().toString());
    }

    private void multiClick(View view) {
        mViewModel.inputOperator(getMulti().getText().toString());
    }

    private void divideClick(View view) {
        mViewModel.inputOperator(getDivide().getText().toString());
    }

    /**
     * initView wires clearClick to the getAc key and acClick to the getChange key; both reset
     * through vm.clear().
     */
    private void clearClick(View view) {
        mViewModel.clear();
    }

    private void acClick(View view) {
        mViewModel.clear();
    }

    private void num0Click(View view) {
        mViewModel.inputDigit(getNum0().getText().toString());
    }

    private void num1Click(View view) {
        mViewModel.inputDigit(getNum1().getText().toString());
    }

    private void num2Click(View view) {
        mViewModel.inputDigit(getNum2().getText().toString());
    }

    private void num3Click(View view) {
        mViewModel.inputDigit(getNum3().getText().toString());
    }

    private void num4Click(View view) {
        mViewModel.inputDigit(getNum4().getText().toString());
    }

    private void num5Click(View view) {
        mViewModel.inputDigit(getNum5().getText().toString());
    }

    private void num6Click(View view) {
        mViewModel.inputDigit(getNum6().getText().toString());
    }

    /**
     * Each click first makes a one-shot 20 ms vibration (pattern {0, 20}: no delay, then on;
     * repeat -1 means none), then runs the handler. A null view is skipped, so a getter may return
     * null.
     */
    private void setViewClickListener(View view, View.OnClickListener clickListener) {
        if (view == null) {
            return;
        }
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Vibrator vibrator = (Vibrator) getContext().getSystemService(Service.VIBRATOR_SERVICE);
                vibrator.vibrate(new long[]{0, 20}, -1);
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
            }
        });
    }

    @Override
    public void initView() {
        // Every key goes through setViewClickListener, so all keys share the vibration and the
        // null-view skip.
        setViewClickListener(getNum0(), this::num0Click);
        setViewClickListener(getNum1(), this::num1Click);
        setViewClickListener(getNum2(), this::num2Click);
        setViewClickListener(getNum3(), this::num3Click);
        setViewClickListener(getNum4(), this::num4Click);
        setViewClickListener(getNum5(), this::num5Click);
        setViewClickListener(getNum6(), this::num6Click);
        setViewClickListener(getNum7(), this::num7Click);
        setViewClickListener(getNum8(), this::num8Click);
        setViewClickListener(getNum9(), this::num9Click);

        setViewClickListener(getPoint(), this::pointClick);
        setViewClickListener(getAdd(), this::addClick);
        setViewClickListener(getSub(), this::subClick);
        setViewClickListener(getMulti(), this::multiClick);
        setViewClickListener(getDivide(), this::divideClick);
        setViewClickListener(getEqualSign(), this::equalClick);
        setViewClickListener(getAc(), this::clearClick);
        setViewClickListener(getDel(), this::delClick);
        setViewClickListener(getChange(), this::acClick);
    }
}

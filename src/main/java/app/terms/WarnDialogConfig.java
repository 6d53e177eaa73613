/*
 * Mutable holder for a warning dialog's title, message text and ARGB colour.
 */
package app.terms;

//提示配置，构造时只传标题，其余字段使用默认值
public class WarnDialogConfig {
    public String title = "温馨提示";
    public String message = "不同意并退出App";
    public int color = 0xFFFF8800;

    public WarnDialogConfig(String title){
        this.title = title;
    }
}

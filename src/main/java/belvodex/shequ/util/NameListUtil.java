/*
 * Keeps one shared, lazily created list of 35 fixed short text entries, filled by addName and read
 * through getNameList; the accessor uses the same double-checked locking as the image list holder.
 */
package belvodex.shequ.util;

import java.util.ArrayList;
import java.util.List;

public class NameListUtil {

    private static NameListUtil INSTANCE;

    public static NameListUtil getInstance(){
        if(INSTANCE==null){
            synchronized (NameListUtil.class){
                if(INSTANCE==null){
                    INSTANCE = new NameListUtil();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Empty until addName runs, so getNameList on a fresh instance returns an empty list.
     */
    private List<String> nameList = new ArrayList<>();

    /**
     * Appends the 35 entries in a fixed order without clearing, so calling it twice leaves each
     * entry in the list twice, 70 in all.
     */
    public void addName(){
        nameList.add("人走茶凉");
        nameList.add("指尖流露");
        nameList.add("爱是信仰");
        nameList.add("倾世温柔");
        nameList.add("晨曦落日");
        nameList.add("天青烟雨");
        nameList.add("爱说寂寞");
        nameList.add("半雅半俗");
        nameList.add("久爱不腻");
        nameList.add("镜子别哭");
        nameList.add("如梦初醒");
        nameList.add("完美情人");
        nameList.add("Time");
        nameList.add("假心情人");
        nameList.add("超人小叮当");
        nameList.add("我帅我随意");
        nameList.add("美的冒泡");
        nameList.add("帅到炸");
        nameList.add("人美是非多");
        nameList.add("从头酷到脚");
        nameList.add("打小我就美");
        nameList.add("官方认证非帅即美");
        nameList.add("len");
        nameList.add("非酷即帅");
        nameList.add("你就是嫉妒哀家比你美");
        nameList.add("全网最帅");
        nameList.add("萌到自然醒");
        nameList.add("美得一塌糊涂");
        nameList.add("美得太明显");
        nameList.add("讲_真");
        nameList.add("一曲离殇");
        nameList.add("elmo");
        nameList.add("不离");
        nameList.add("哈喽K提");
        nameList.add("海龙");

    }

    public List<String> getNameList() {
        return nameList;
    }
}

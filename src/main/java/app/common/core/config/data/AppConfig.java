/*
 * Gson fills this from config.json by field name, so the underscored names must match the JSON
 * keys. Gson builds it with the no-argument constructor, so a missing assists or skins key leaves
 * an empty list, while a missing game_url, cpl_ad or post stays null.
 */
package app.common.core.config.data;

import com.zalvorio.standard.main.data.AssistInfo;
import com.zalvorio.standard.main.data.SkinInfo;
import com.zalvorio.standard.pangolin.data.PostConfig;
import com.zalvorio.standard.window.GlobalConfig;

import java.util.ArrayList;
import java.util.List;

public class AppConfig {

    private String game_url;
    private GlobalConfig cpl_ad;
    private PostConfig post;
    private List<AssistInfo> assists = new ArrayList<>();
    private List<SkinInfo> skins = new ArrayList<>();

    public String getGame_url() {
        return game_url;
    }

    public GlobalConfig getCpl_ad() {
        return cpl_ad;
    }

    public PostConfig getPost() {
        return post;
    }

    public List<AssistInfo> getAssists() {
        return assists;
    }

    public List<SkinInfo> getSkins() {
        return skins;
    }
}

package com.dasc.base_self_innovate.model;

import com.dasc.base_self_innovate.model.vo.ConfigVo;
import com.dasc.base_self_innovate.model.vo.SwitchVo;
import com.dasc.base_self_innovate.model.vo.UserTokenVo;
import com.dasc.base_self_innovate.model.vo.UserVo;

/**
 * What the server answers to a login: the user, the token, and the app's config and switches.
 * The config and switches are always there; the user only once somebody has logged in.
 */
public class LoginResponse {
    private UserVo userVo;
    private UserTokenVo userTokenVo;
    private ConfigVo configVo = new ConfigVo();
    private SwitchVo switchVo = new SwitchVo();

    public UserVo getUserVo() {
        return userVo;
    }

    public UserTokenVo getUserTokenVo() {
        return userTokenVo;
    }

    public void setUserTokenVo(UserTokenVo userTokenVo) {
        this.userTokenVo = userTokenVo;
    }

    public ConfigVo getConfigVo() {
        return configVo;
    }

    public SwitchVo getSwitchVo() {
        return switchVo;
    }
}

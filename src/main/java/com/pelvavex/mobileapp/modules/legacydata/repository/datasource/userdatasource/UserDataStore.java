/*
 * Contract shared by the cloud and disk user stores. Every operation returns an RxJava Observable,
 * so the repository can use whichever implementation the factory hands it without knowing the
 * source. Operations cover login and session checks, profile edits, quota, channel lineup, config
 * and registered devices.
 */
package com.pelvavex.mobileapp.modules.legacydata.repository.datasource.userdatasource;

import com.pelvavex.mobileapp.domain.dto.Tupla;
import com.pelvavex.mobileapp.modules.legacydata.entity.ConfigEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.DefaultResponseEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.QuotaEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.UserEntity;
import com.pelvavex.mobileapp.modules.legacydata.entity.mapper.RegisteredDeviceEntity;

import io.reactivex.rxjava3.core.Observable;

import java.util.ArrayList;
import java.util.List;

public interface UserDataStore {

    Observable<UserEntity> doLogin(String email, String password, String deviceMedium, String deviceName, String deviceApi, String deviceModel);
    Observable<UserEntity> getUser();
    Observable<UserEntity> changePwd(String newPwd, String newPwd2);
    Observable<UserEntity> updateUsername(String newUsername);
    Observable<QuotaEntity> getQuota();
    /**
     * The four device fields describe the calling device; the cloud implementation wraps them into
     * a single request object.
     */
    Observable<UserEntity> checkLogin(String deviceMedium, String deviceName, String deviceApi, String deviceModel);
    Observable<DefaultResponseEntity> sendChannels(ArrayList<Tupla> linechannelList);
    Observable<ConfigEntity> getConfig();
    Observable<DefaultResponseEntity> resetChannelsLineUp();
    Observable<UserEntity> reset();
    Observable<List<RegisteredDeviceEntity>> getRegisteredDevices();
}

/*
 * Builds one DAO for each of three entity types over a shared database and registers each under
 * its entity class, so the base session can route generic entity calls to the right DAO. The
 * constructor copies each entity's config from the given map, sets its identity scope, and only
 * then builds the DAO. clear empties those three scopes, and the getters hand out the DAOs built
 * here.
 */
package com.obrevia.namecard.gen;

import com.obrevia.namecard.bean.NameCardDB;
import com.obrevia.namecard.bean.RemoteDB;
import com.obrevia.namecard.bean.UserInfo;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
*/
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig nameCardDBDaoConfig;
    private final DaoConfig remoteDBDaoConfig;
    private final DaoConfig userInfoDaoConfig;

    private final NameCardDBDao nameCardDBDao;
    private final RemoteDBDao remoteDBDao;
    private final UserInfoDao userInfoDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning keeps the identity scope set on the next line private to this session. A map
        // with no entry for a DAO class makes get return null, and the clone call then throws.
        nameCardDBDaoConfig = daoConfigMap.get(NameCardDBDao.class).clone();
        nameCardDBDaoConfig.initIdentityScope(type);

        remoteDBDaoConfig = daoConfigMap.get(RemoteDBDao.class).clone();
        remoteDBDaoConfig.initIdentityScope(type);

        userInfoDaoConfig = daoConfigMap.get(UserInfoDao.class).clone();
        userInfoDaoConfig.initIdentityScope(type);

        // Each DAO is created after its config has its identity scope, so it starts with the cache
        // chosen by the type argument.
        nameCardDBDao = new NameCardDBDao(nameCardDBDaoConfig, this);
        remoteDBDao = new RemoteDBDao(remoteDBDaoConfig, this);
        userInfoDao = new UserInfoDao(userInfoDaoConfig, this);

        // Links each entity class to its DAO for the base session's generic insert, load and
        // delete calls.
        registerDao(NameCardDB.class, nameCardDBDao);
        registerDao(RemoteDB.class, remoteDBDao);
        registerDao(UserInfo.class, userInfoDao);
    }
    
    /**
     * Empties the cached entities in all three identity scopes; later loads read from the database
     * again.
     */
    public void clear() {
        nameCardDBDaoConfig.getIdentityScope().clear();
        remoteDBDaoConfig.getIdentityScope().clear();
        userInfoDaoConfig.getIdentityScope().clear();
    }

    public NameCardDBDao getNameCardDBDao() {
        return nameCardDBDao;
    }

    public RemoteDBDao getRemoteDBDao() {
        return remoteDBDao;
    }

    public UserInfoDao getUserInfoDao() {
        return userInfoDao;
    }

}

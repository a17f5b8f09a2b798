/*
 * Runtime client contract in which applications are addressed by name or by number: getAppNum,
 * getRootNum and getWinNum translate names into the numbers that the value accessors take.
 * Parameter values flow as IValue through getParValue and setParValue keyed by application, root
 * and parameter numbers, while getIGlobals exposes named global values.
 */
package kbuilder.common.interfaces;

import kbuilder.common.types.ClientStorage;

/**
 * Итерфейс для взаимодейсвия с runtime клиентом
 */
public interface IClient {
    public ClientStorage getStorage();

    public boolean isActive();

    public void StartAPP(String appName);

    public void CloseAPP(String appName);

    public void DisconnectApps();

    public void RestartApps();

    public void ClearApps();

    public void ReIniModule(int appNum, int ModuleNumber);

    public int getAppNum(String appName);

    public int getRootNum(String appName);

    public int getRootNum(int appNum);

    public int getWinNum(int rootNum, String WinName);

    public int getPublicParNum(int appNum, int rootNum, String parName);

    public String getAppName(int appNum);

    public String WinName(int appNum, int winNum);

    public String ParName(int appNum, int ModuleNum, int ParNum);

    public String getParAlias(int appNum, int moduleNum, int parNum);

// Работа с Value

    public IValue getAppParValue(int AppNum, int rootNum, String parName);

    public IValue getAppParValue(String appName, String parName);

    public IValue getParValue(int appNum, int rootNum, int parNum);

    public void setParValue(int appNum, int rootNum, int parNum, IValue v);

    /**
     * getPar takes a module number where getParValue takes a root number; both take the
     * application number first.
     */
    public IPar getPar(int AppNum, int ModuleNum, int ParNum);

// Для доступа к Globals стека
    public IGlobals getIGlobals();

    public void CheckUpdates();

    public boolean IgnoreError(String typeName);
}

package kbuilder.common;

import java.beans.XMLDecoder;
import java.beans.XMLEncoder;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.Serializable;
import java.util.HashMap;

import kbuilder.common.interfaces.IStorage;
import kbuilder.common.types.REF;

/**
 * класс Store и Restore, сохраняет и берет обьекты из файла
 */
public class Storage implements IStorage, Serializable {

    HashMap<String, Value> parameters;
    HashMap<String, HashMap<String, Value>> components;
    String objectName="";

    public Storage() {
        components = new HashMap<>(); // componentsName parameters
    }

    /**
     * Запомнить значение свойства объекта; если для него уже было сохранено значение,
     * оно присваивается переданному значению.
     *
     * @param objectName       name of object, which property needs to be set
     * @param propertyName     name of property, which are being set
     * @param value            Значение некого типа
     */

    @Override
    public void Restore(String objectName, String propertyName, REF value) {
        if (objectName == null || propertyName == null) return;
        if (!this.objectName.equals(objectName)) {
            parameters = components.get(objectName);
            this.objectName=objectName;
            if (parameters == null) {
                parameters = new HashMap<>();
                components.put(objectName, parameters);
            }
        }
        Value stored = parameters.put(propertyName,(Value) value.$);
        if(stored != null) ((Value) value.$).Assign(stored);
    }

  
    /**
     * Выполнить чтение всех данных из файла (поиск производится по пути fileName + ".xml")
     *
     * @param fileName Выбранный путь
     */

    @Override
    public void Restore(String fileName) {
    	try (XMLDecoder xmlDecoder = new XMLDecoder(new FileInputStream(fileName + ".xml"))) {
            components = (HashMap) xmlDecoder.readObject();
            objectName = "";
	} catch (FileNotFoundException e) {
            //Это нормально, значит конфиг не сохранен!            
	} catch (Exception e) {
            Common.Debug("ERROR Storage", "Restore error: " + e.getMessage());
        }
    }
    
    /**
     * Выполнить запись всех данных в файл fileName + ".xml"
     * 
     * @param fileName Выбранный путь
     */

    @Override
    public void Store(String fileName) {
    	ByteArrayOutputStream stream = new ByteArrayOutputStream();
    	try {
			XMLEncoder xmlEncoder = new XMLEncoder(new BufferedOutputStream(stream));
                        xmlEncoder.writeObject(components);
                        xmlEncoder.close();
                        try (FileOutputStream out = new FileOutputStream(fileName + ".xml")) {
                            stream.writeTo(out);
                        }
         } catch (Exception e) {
            Common.Debug("ERROR Storage", "Store error: " + e.getMessage());
         }
    }
}

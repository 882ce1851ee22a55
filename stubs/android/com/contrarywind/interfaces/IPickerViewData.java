// Stand-in for the not-served pickerview library (com.contrarywind): only what the app calls.
package com.contrarywind.interfaces; public interface IPickerViewData { String getPickerViewText(); }
